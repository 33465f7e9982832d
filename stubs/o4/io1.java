// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;

/** The client of the ads signal service. */
public final class io1 extends BaseGmsClient<p1_2> {
    private final int minApkVersion;

    public io1(Context context, Looper looper, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, int minApkVersion) {
        super(context, looper, 0, callbacks, failedListener, null);
        this.minApkVersion = minApkVersion;
    }

    @Override
    protected p1_2 createServiceInterface(IBinder binder) {
        return new p1_2(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return p1_2.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return p1_2.DESCRIPTOR + ".START";
    }

    @Override
    public int getMinApkVersion() {
        return minApkVersion;
    }
}
