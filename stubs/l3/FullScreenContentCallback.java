// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** Told when a full-screen ad closes. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
