// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Parcel;

/** A data parcelable of the ads SDK. */
public class DataParcel {
    public DataParcel(Parcel parcel) {
    }
}
