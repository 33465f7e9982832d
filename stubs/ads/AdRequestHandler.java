// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;
import com.google.android.gms.internal.ads.s_2;
import java.util.concurrent.Executor;
import remote.RemoteResult;

/** Handles ad requests. */
public class AdRequestHandler {
    public AdRequestHandler(AdConfig config, Context context, Executor executor, AdClock clock, AdSettings settings, EventBus<s_2, RemoteResult> eventBus) {
    }
}
