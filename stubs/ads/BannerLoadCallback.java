// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told how a delayed banner load ended. */
public class BannerLoadCallback {
    public BannerAdSource source;
    public AdLoadListener listener;
}
