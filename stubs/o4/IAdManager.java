// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.IInterface;
import android.os.RemoteException;

/** The ad manager a banner drives through its lifecycle. */
public interface IAdManager extends IInterface {
    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;
}
