/*
 * Binder interface adding no methods to IInterface.
 */
package ads;

import android.os.IInterface;

public interface IAdService extends IInterface {
}
