// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.concurrent.Executor;

/** A listener with the executor it is called on. */
public class ListenerPair<T> {
    public ListenerPair(T listener, Executor executor) {
    }
}
