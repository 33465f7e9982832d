// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package pkg;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads information about installed packages. */
public class PackageReader {
    public final Context context;

    public PackageReader(Context context) {
        this.context = context;
    }

    public CharSequence getLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager manager = context.getPackageManager();
        return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0));
    }
}
