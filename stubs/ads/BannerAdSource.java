// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The source of a delayed banner ad. */
public class BannerAdSource {
    public BannerAdState current() {
        return null;
    }
}
