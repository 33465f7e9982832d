/*
 * Binder interface that declares a single method, b(), which takes no arguments and returns
 * nothing.
 */
package o4;

import android.os.IInterface;

public interface pn extends IInterface {
    void b();
}
