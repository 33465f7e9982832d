package com.garnero.biology_dictionary_ultimate;

import l3.FullScreenContentCallback;

/** Lets the activity drop its interstitial once it has been shown. */
public class InterstitialCallback extends FullScreenContentCallback {

    private final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared on dismissal so the activity no longer holds the ad it has shown.
        activity.interstitialAd = null;
    }
}
