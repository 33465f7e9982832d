// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Flag values: with no server-side values, each flag reads its default. */
public class xl {
    public static final xl d = new xl();

    public final Values c = new Values();

    public static class Values {
        public <T> T a(gp<T> flag) {
            return flag.a;
        }
    }
}
