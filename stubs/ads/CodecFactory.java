// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Creates media codecs. */
public class CodecFactory {
    public static final CodecFactory DEFAULT = new CodecFactory();
}
