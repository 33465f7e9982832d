// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.security.GeneralSecurityException;

/** A pseudorandom function. */
public interface Prf {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}
