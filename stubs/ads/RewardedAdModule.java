// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The module of a rewarded ad component. */
public class RewardedAdModule {
    public RewardedAdModule(RewardedAdListener listener) {
    }
}
