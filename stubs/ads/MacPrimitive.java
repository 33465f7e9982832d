// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.security.GeneralSecurityException;

/** Computes a message authentication code. */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
