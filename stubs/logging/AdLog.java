// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package logging;

import android.util.Log;

/** The ads log. */
public class AdLog {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
