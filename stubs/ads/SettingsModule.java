// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides the ad settings. */
public class SettingsModule implements DependencyProvider<AdSettings> {
    public AdSettings settings() {
        return null;
    }

    @Override
    public AdSettings get() {
        return settings();
    }
}
