// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.s_2;

/** Loads an ad through a mediation adapter. */
public interface AdapterLoader {
    Object load(AdRequestContext context, s_2 response, AdapterBinding binding);

    void request(AdRequestContext context, s_2 response, AdapterBinding binding);
}
