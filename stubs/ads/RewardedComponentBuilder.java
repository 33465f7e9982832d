// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Builds the component of a rewarded ad. */
public interface RewardedComponentBuilder {
    RewardedAdComponent build(AdRequestModule request, RewardedAdModule module);
}
