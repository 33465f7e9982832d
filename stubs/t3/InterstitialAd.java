// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package t3;

import android.app.Activity;
import android.content.Context;

/** An interstitial ad: every load succeeds, and showing it reports its dismissal at once. */
public class InterstitialAd {
    private l3.FullScreenContentCallback callback;

    /** Loads an interstitial for the ad unit and hands it to the load callback. */
    public static void load(Context context, String adUnitId, l3.AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Calls back at once; the SDK loads asynchronously and can report failure.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    /** Sets the callback told when the ad closes. */
    public void setFullScreenContentCallback(l3.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
