// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A signal request: the app id and the session id. */
public class jo1 extends AbstractSafeParcelable {
    public final String a;
    public final String b;

    public jo1(String appId, String sessionId) {
        this.a = appId;
        this.b = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
