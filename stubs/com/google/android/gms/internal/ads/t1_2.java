// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

/** An output stream collecting protobuf bytes. */
public class t1_2 extends ByteArrayOutputStream {
    public t1_2(int size) {
        super(size);
    }

    /** The bytes written so far. */
    public zzgex a() {
        return null;
    }
}
