/*
 * Rebuilds a LabelCountParcel from a safe-parcel stream, reading field headers up to the end
 * recorded in the object header: field 1 becomes the label and field 2 the count.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelCountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String label = null;
    int count = 0;
    while (in.dataPosition() < end) {
      int fieldId = in.readInt();
      // The char cast keeps the header's low 16 bits, the field number; fields that never appear
      // stay null or 0.
      switch ((char) fieldId) {
        case 1:
          label = SafeParcelReader.createString(in, fieldId);
          break;
        case 2:
          count = SafeParcelReader.readInt(in, fieldId);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, fieldId);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new LabelCountParcel(label, count);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LabelCountParcel[size];
  }
}
