// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** What signal tasks share. */
public class SignalEnvironment {
    public boolean useCachedInfo;
    public ExecutorService executorService;
    public Future<?> infoFuture;
    public AdInfoMessage info;
}
