// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;

/** Mediation adapters' start-up; there are none here. */
public class AdapterInitializer {
    public static AdapterInitializer instance;

    public void initialize(Context context, String appId) {
    }
}
