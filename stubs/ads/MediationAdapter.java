// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.RemoteException;
import remote.ObjectWrapper;

/** A mediation adapter behind a remote interface. */
public interface MediationAdapter {
    void prepare(String data) throws RemoteException;

    void loadRewardedInterstitialAd(String adUnit, String extras, AdSizeInfo adSize, ObjectWrapper context, RewardedCallback callback, AdapterListener listener) throws RemoteException;

    void loadRewardedAd(String adUnit, String extras, AdSizeInfo adSize, ObjectWrapper context, RewardedCallback callback, AdapterListener listener) throws RemoteException;
}
