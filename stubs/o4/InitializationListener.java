// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The start-up listener handed to the settings manager. */
public class InitializationListener {
    public final MobileAdsSettingManager settingManager;

    public InitializationListener(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
