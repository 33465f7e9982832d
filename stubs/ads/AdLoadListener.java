// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when an ad fails to load. */
public interface AdLoadListener {
    void onAdFailedToLoad(AdErrorInfo error);
}
