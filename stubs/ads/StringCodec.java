// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** String checks and decoding. */
public class StringCodec {
    public static final char[] ALPHABET = new char[0];

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static byte[] decode(String value) {
        return new byte[0];
    }
}
