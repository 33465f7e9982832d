/*
 * Parcelable creator that rebuilds a DataParcel from a Parcel and allocates DataParcel arrays of
 * the requested size.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new DataParcel(parcel);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new DataParcel[size];
    }
}
