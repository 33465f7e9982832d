// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The configuration of an ad request. */
public class AdConfiguration {
    public AdFormatInfo formatInfo;
    public AdSizeInfo adSize;
    public int adCount;
}
