// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IBinder;

/** Told how a mediated rewarded ad load ended. */
public class RewardedLoadCallback implements RewardedCallback {
    public RewardedLoadCallback(AdapterBinding binding) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
