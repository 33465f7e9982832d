// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.Collections;
import java.util.Set;

/** Provides the listeners of an event. */
public class ListenerModule {
    public static Set<Object> provideListeners(EventListener listener, ListeningExecutor executor) {
        return Collections.emptySet();
    }
}
