/*
 * MAC primitive whose tag is the PRF output of tagSize bytes for the input data. Construction
 * rejects sizes under 10 bytes and calls the PRF once; computeMac then passes the data and size to
 * the PRF unchanged.
 */
package ads;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class TruncatedAead implements MacPrimitive {
    public final int tagSize;
    public final Prf prf;

    public TruncatedAead(Prf prf, int tagSize) throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        // Example: a size of 9 throws InvalidAlgorithmParameterException, while 10 passes on to
        // the PRF check.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Fails early if the PRF cannot produce a tag of this size.
        prf.compute(new byte[0], tagSize);
    }

    @Override // ads.MacPrimitive
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return this.prf.compute(data, this.tagSize);
    }
}
