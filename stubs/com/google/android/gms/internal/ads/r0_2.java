// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import ads.FutureResult;
import ads.TransformFunction;
import java.util.concurrent.Executor;

/** Makes and chains futures. */
public class r0_2 {
    /** A future holding the value. */
    public static FutureResult b(Object value) {
        return null;
    }

    /** A future of the function applied, on the executor, to the input's value. */
    public static FutureResult l(FutureResult input, TransformFunction function, Executor executor) {
        return null;
    }
}
