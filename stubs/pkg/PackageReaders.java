// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package pkg;

import android.content.Context;

/** Gives a package reader for a context. */
public class PackageReaders {
    public static PackageReader of(Context context) {
        return new PackageReader(context);
    }
}
