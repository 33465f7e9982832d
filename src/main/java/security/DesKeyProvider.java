package security;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/** The DES key the app's content assets are sealed with. */
public class DesKeyProvider {

    /**
     * DES takes an 8-byte key, which these eight ASCII characters supply.
     */
    private static final byte[] KEY = "BioDicUl".getBytes(StandardCharsets.US_ASCII);

    public static Key getKey() {
        return new SecretKeySpec(KEY, "DES");
    }
}
