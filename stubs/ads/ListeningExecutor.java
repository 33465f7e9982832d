// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.concurrent.Executor;

/** An executor of the ad-response pipeline. */
public interface ListeningExecutor extends Executor {
}
