// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import ads.FutureResult;

/** A future that failed. */
public class n1_2<V> implements FutureResult<V> {
    public n1_2(Throwable failure) {
    }
}
