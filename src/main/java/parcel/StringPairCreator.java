/*
 * Rebuilds a StringPairParcel from a safe-parcel stream, reading fields up to the end recorded in
 * the object header: field 1 becomes first and field 2 second.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String first = null;
    String second = null;
    while (in.dataPosition() < end) {
      int fieldId = in.readInt();
      switch ((char) fieldId) {
        case 1:
          first = SafeParcelReader.createString(in, fieldId);
          break;
        case 2:
          second = SafeParcelReader.createString(in, fieldId);
          break;
        // Unknown field numbers are skipped by their recorded size, so extra fields do not break
        // reading; strings that are missing stay null.
        default:
          SafeParcelReader.skipUnknownField(in, fieldId);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new StringPairParcel(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringPairParcel[size];
  }
}
