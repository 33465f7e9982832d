// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

/** Holds a connection's status reporter. */
public class c_2 {
    public Object o;
}
