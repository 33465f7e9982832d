// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

/** Holds an ad's info. */
public class f_2 {
    public Object m;
}
