// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The data of an ad request. */
public class AdRequestData {
    public Object configuration;
}
