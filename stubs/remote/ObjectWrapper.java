// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package remote;

import android.os.IInterface;

/** An object passed over the ads interfaces. */
public interface ObjectWrapper extends IInterface {
}
