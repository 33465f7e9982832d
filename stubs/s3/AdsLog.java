// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package s3;

import android.util.Log;

/** The ads log. */
public class AdsLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
