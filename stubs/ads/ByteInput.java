// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.zzggm;

/** A protobuf coded input. */
public class ByteInput {
    public ByteInputReader reader;

    public void checkLastTag(int tag) throws zzggm {
    }
}
