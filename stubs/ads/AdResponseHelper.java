// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.s_2;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/** Loads the ads of an ad response. */
public class AdResponseHelper {
    public Executor executor;
    public ResponseCounter counter;

    public FutureResult loadAd(AdRequestContext context, s_2 response, JSONObject ad) {
        return null;
    }
}
