// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.ads.internal.overlay;

/** An ad overlay. */
public class b_2 {
    /** Closes the overlay. */
    public void a() {
    }
}
