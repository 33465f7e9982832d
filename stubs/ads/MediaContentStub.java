// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IBinder;

/** Wraps a binder as a {@link MediaContent}. */
public class MediaContentStub {
    public static MediaContent asInterface(IBinder binder) {
        return null;
    }
}
