// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

/** An ad response. */
public class s_2 {
    public String Q;
    public String V;
    public Object v;
}
