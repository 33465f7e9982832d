// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Bundle;
import android.os.IInterface;
import remote.ObjectWrapper;

/** A bidding mediation adapter behind a remote interface. */
public interface RtbAdapter extends IInterface {
    void renderRewarded(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, RewardedCallback callback, AdapterListener adapter);

    void collectSignals(ObjectWrapper context, String format, Bundle serverParameters, Bundle extras, AdSizeParcel adSize, SignalsCallback callback);

    void renderBannerVariant(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, BannerCallback callback, AdapterListener adapter, AdSizeParcel adSize);

    void renderNative(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, NativeCallback callback, AdapterListener adapter);

    void renderBanner(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, BannerCallback callback, AdapterListener adapter, AdSizeParcel adSize);

    void renderInterstitial(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, InterstitialCallback callback, AdapterListener adapter);

    MediaContent getMediaView();

    VersionInfoParcel getSdkVersionInfo();

    VersionInfoParcel getVersionInfo();

    boolean isInitialized(ObjectWrapper context);

    void renderNativeWithOptions(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, NativeCallback callback, AdapterListener adapter, NativeAdOptionsParcel options);

    void renderRewardedInterstitial(String adUnit, String extras, AdRequestParcel request, ObjectWrapper context, RewardedCallback callback, AdapterListener adapter);

    boolean hasRtbRequest(ObjectWrapper context);

    void setUserId(String userId);
}
