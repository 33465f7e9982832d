// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Handler;

/** Holds the handler a broadcast is relayed on. */
public class RelayHost {
    public Handler handler;
}
