// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package m4;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Wraps a value for a remote call. */
public class b_2<T> extends IObjectWrapper.Stub {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
