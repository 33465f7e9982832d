// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package dynamic;

import android.os.IBinder;
import remote.ObjectWrapper;

/** Wraps a value to pass it over the ads interfaces. */
public class ValueWrapper<T> implements ObjectWrapper {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    /**
     * Gives null here; the SDK's wrapper is a Binder returning itself.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
