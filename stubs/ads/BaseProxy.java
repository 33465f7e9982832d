// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The client side of a remote interface; with no remote service, replies are empty. */
public class BaseProxy implements IInterface {
    private final IBinder remote;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        return Parcel.obtain();
    }

    /**
     * Unlike the SDK proxy, this never calls transact.
     */
    protected final Parcel transactAndReadReply(int code, Parcel data) {
        data.recycle();
        return Parcel.obtain();
    }

    protected final void sendTransaction(int code, Parcel data) {
        data.recycle();
    }
}
