// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IBinder;

/** Wraps a binder as a {@link NativeAdImage}. */
public class NativeAdImageStub {
    public static NativeAdImage asInterface(IBinder binder) {
        return null;
    }
}
