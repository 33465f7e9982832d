// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;

/** The flags the start-up reads. */
public class Flags {
    public static final Flag<Boolean> INITIALIZATION_ENABLED = new Flag<>(Boolean.FALSE);

    public static void a(Context context) {
    }
}
