// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IBinder;

/** Wraps a binder as a {@link VideoController}. */
public class VideoControllerStub {
    public static VideoController asInterface(IBinder binder) {
        return null;
    }
}
