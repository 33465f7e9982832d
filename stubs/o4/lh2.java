// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import com.google.android.gms.internal.ads.zzggm;

/** A signal message: its flags, or the raw bytes it was parsed from. */
public final class lh2 {
    public final long a;
    public final byte[] b;

    lh2(long flags, byte[] bytes) {
        this.a = flags;
        this.b = bytes;
    }

    public static lh2 parseFrom(byte[] bytes, i02 registry) throws zzggm {
        if (bytes == null) {
            throw new zzggm("no message bytes");
        }
        return new lh2(0L, bytes);
    }

    public static zg2 newBuilder() {
        return new zg2();
    }
}
