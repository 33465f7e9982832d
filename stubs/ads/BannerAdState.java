// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The state of a delayed banner ad. */
public class BannerAdState {
    public Object requestInfo;
}
