// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package t3;

/** Told how an interstitial load ended: {@link #onAdFailedToLoad} failed, {@link #onAdLoaded} loaded. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(l3.LoadAdError loadError);

    public abstract void onAdLoaded(Object interstitialAd);
}
