// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A signal response: the message, or its bytes until they are parsed. */
public class lo1 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<lo1> CREATOR = new Parcelable.Creator<lo1>() {
        @Override
        public lo1 createFromParcel(Parcel source) {
            lo1 response = new lo1();
            response.bytes = source.createByteArray();
            return response;
        }

        @Override
        public lo1[] newArray(int size) {
            return new lo1[size];
        }
    };

    public lh2 message;
    public byte[] bytes;

    /** Called once the message is parsed. */
    public void d() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
