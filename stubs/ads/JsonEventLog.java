// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Logs ad events as JSON. */
public class JsonEventLog {
    public static Object shared;
}
