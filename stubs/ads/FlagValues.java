// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The values of the flags. */
public class FlagValues {
    public <T> T get(Flag<T> flag) {
        return null;
    }
}
