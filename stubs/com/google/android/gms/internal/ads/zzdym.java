// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

/** An ad-response pipeline failure with its error code. */
public class zzdym extends Exception {
    public zzdym(int code) {
    }
}
