// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/** Hashes the app's signature when it matches one of the certificates. */
public class SignatureHasher {
    public static String hash(Context context, String packageName, List<Certificate> certificates, ExecutorService executor)
            throws PackageManager.NameNotFoundException, ExecutionException, InterruptedException {
        return null;
    }
}
