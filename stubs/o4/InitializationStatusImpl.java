// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The start-up status reported when start-up completes locally. */
public class InitializationStatusImpl implements p3.InitializationStatus {
    public final MobileAdsSettingManager settingManager;

    public InitializationStatusImpl(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
