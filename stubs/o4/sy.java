// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;

/** Mediation adapters' start-up; there are none here. */
public class sy {
    public static sy j;

    public void e(Context context, String appId) {
    }
}
