// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The flags the ads code reads. */
public class Flags {
    public static final Flag<Boolean> AD_ID_FALLBACK = new Flag<>();
    public static final Flag<Boolean> AD_ID_SIGNATURE_CHECK = new Flag<>();
    public static final Flag<String> RELEASE_CERTIFICATE = new Flag<>();
    public static final Flag<String> DEBUG_CERTIFICATE = new Flag<>();
    public static final Flag<Integer> APP_ICON_WIDTH = new Flag<>();
    public static final Flag<Integer> APP_ICON_HEIGHT = new Flag<>();
}
