// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Argument and state checks. */
public class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
