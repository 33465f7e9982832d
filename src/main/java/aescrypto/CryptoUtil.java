package aescrypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/** The AES key of the notes' text: the first 16 bytes of the SHA-256 of the key string. */
public class CryptoUtil {

    /**
     * Shared by every caller; each setKey call replaces the key for all later uses.
     */
    public static SecretKeySpec secretKey;

    public static void setKey(String key) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // Sixteen bytes make an AES-128 key.
        secretKey = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
