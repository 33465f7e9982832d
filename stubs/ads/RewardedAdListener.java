// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.s_2;

/** Listens to a mediated rewarded ad. */
public class RewardedAdListener {
    public Object delegate;

    public RewardedAdListener(s_2 response, MediationAdapter adapter, boolean bidding) {
    }
}
