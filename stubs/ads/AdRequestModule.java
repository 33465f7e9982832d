// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.s_2;

/** The module of an ad request. */
public class AdRequestModule {
    public AdRequestModule(AdRequestContext context, s_2 response, Object configs) {
    }
}
