// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when an ad's signals are requested. */
public interface SignalCallback {
    void onSignal();
}
