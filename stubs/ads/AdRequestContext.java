// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The context of an ad request. */
public class AdRequestContext {
    public AdRequestData request;
}
