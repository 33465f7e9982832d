// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Flag values: with no server-side values, each flag reads its default. */
public class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Values values = new Values();

    public static class Values {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
