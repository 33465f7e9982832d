// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
