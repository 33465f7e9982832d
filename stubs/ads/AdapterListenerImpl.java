// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A mediation adapter's listener. */
public class AdapterListenerImpl {
    public void setFuture(FutureResult future) {
    }
}
