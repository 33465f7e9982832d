// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The component of a rewarded ad. */
public interface RewardedAdComponent {
    Object adListener();

    FutureResult adFuture();

    Object ad();
}
