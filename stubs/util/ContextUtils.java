// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package util;

import android.content.Context;

/** Reads information about the context. */
public class ContextUtils {
    public static Object readContextInfo(Context context) {
        return null;
    }
}
