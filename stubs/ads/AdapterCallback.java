// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when a mediation adapter fails. */
public interface AdapterCallback {
    void onAdapterFailed(AdErrorInfo error);
}
