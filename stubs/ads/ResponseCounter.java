// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Counts the ads of an ad response. */
public class ResponseCounter {
    public void setTotal(int total) {
    }
}
