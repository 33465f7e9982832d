// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The message extension registry; no extensions are registered. */
public final class i02 {
    private static final i02 EMPTY = new i02();

    public static i02 empty() {
        return EMPTY;
    }
}
