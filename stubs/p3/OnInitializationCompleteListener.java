// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package p3;

/** Told when the ads start-up completes. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
