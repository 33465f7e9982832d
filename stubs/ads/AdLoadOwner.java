// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds an ad load's listener. */
public class AdLoadOwner {
    public AdLoadListener listener;
}
