/*
 * Reads a ResultParcel from a parcel in safe-parcel format. The header check gives the end offset.
 * Each field header is read and handled by its id until that offset, and the position must then be
 * exactly at the end. Fields that never appear keep null or false.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Offset where this object's payload ends. The loop below must not read past it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        while (parcel.dataPosition() < end) {
            // Each header is passed to the reader calls, which take the field's size from it.
            final int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (header & 0xFFFF) {
                default: {
                    // Ids outside 2 to 9, including 1, are skipped using the header's size, so an
                    // extra field does not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 9: {
                    secondList = SafeParcelReader.createStringList(parcel, header);
                    continue;
                }
                case 8: {
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 6: {
                    // If an id appears twice, the later read overwrites the earlier value.
                    firstList = SafeParcelReader.createStringList(parcel, header);
                    continue;
                }
                case 5: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    secondText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    firstText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Fails if the fields did not end exactly at the offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 to 9 in order.
        return new ResultParcel(firstText, secondText, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ResultParcel[size];
    }
}
