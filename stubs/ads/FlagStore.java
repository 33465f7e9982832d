// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds the flag values. */
public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final FlagValues values = new FlagValues();
}
