// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Time unit conversions of the player. */
public class TimeConversions {
    public static long toMillis(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
