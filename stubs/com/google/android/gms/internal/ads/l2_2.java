// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import ads.AdErrorInfo;

/** Builds ad errors and their events. */
public class l2_2 {
    /** The error of a failure. */
    public static AdErrorInfo f(Throwable throwable, Object requestInfo) {
        return null;
    }

    /** The event of the given type for an error. */
    public static Object h(int type, AdErrorInfo error) {
        return null;
    }

    /** An error with its code, message and cause. */
    public static AdErrorInfo j(int code, String message, AdErrorInfo cause) {
        return null;
    }
}
