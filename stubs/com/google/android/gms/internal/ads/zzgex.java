// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import ads.ByteInput;

/** Protobuf bytes; {@link #h} has none. */
public class zzgex {
    public static final zzgex h = new zzgex();

    /** A coded input over the bytes. */
    public ByteInput w() {
        return null;
    }
}
