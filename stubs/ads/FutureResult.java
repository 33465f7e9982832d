// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A future value of the ad-response pipeline. */
public interface FutureResult<V> {
}
