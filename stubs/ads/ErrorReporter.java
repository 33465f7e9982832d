// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Reports an ad error. */
public class ErrorReporter {
    public static void report(int code, Throwable throwable, String where) {
    }
}
