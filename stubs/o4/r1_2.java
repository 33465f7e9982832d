// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads a nullable parcelable. */
public final class r1_2 {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
