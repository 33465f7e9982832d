// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An ad format. */
public class AdFormatInfo {
    public int code;
}
