// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The receiving side of a mediation adapter's listener interface. */
public abstract class AdapterListenerBase {
    public abstract void onRewardItem(RewardItem rewardItem);

    public abstract void onAdErrorCode(int code, String message);

    public abstract void onAppEvent(String name, String data);

    public abstract void onCustomTemplateClick(CustomTemplate template, String assetName);

    public abstract void onAdError(AdErrorInfo error);

    public abstract void onAdShowError(AdErrorInfo error);

    public abstract void onAdFailedToLoad(int code);

    public abstract void onAdFailedToLoadWithMessage(String message);

    public abstract void onErrorCode(int code);

    public abstract void onVideoEnd();

    public abstract void onAdCompleted();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdClicked();

    public abstract void onAdImpression();

    public abstract void onAdDismissed();

    public abstract void onVideoPause();

    public abstract void onVideoStart();

    public abstract void onVideoPlay();

    public abstract void onAdRequested();

    public abstract void onRewardInfo(RewardInfo rewardInfo);
}
