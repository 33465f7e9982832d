// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package util;

import android.util.Log;

/** The ads log. */
public class AdLogger {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
