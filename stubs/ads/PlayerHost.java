// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;

/** Holds a player's context. */
public class PlayerHost {
    public Context context;
}
