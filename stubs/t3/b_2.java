// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package t3;

/** Told how an interstitial load ended: {@link #a} failed, {@link #b} loaded. */
public abstract class b_2 {
    public abstract void a(l3.j_2 loadError);

    public abstract void b(Object interstitialAd);
}
