package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelCountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int length = SafeParcelReader.validateObjectHeader(in);
    String str = null;
    // A missing count field leaves this at 0.
    int number = 0;
    while (in.dataPosition() < length) {
      int fieldId = in.readInt();
      // Only the low 16 bits of the header are the field id.
      switch ((char) fieldId) {
        case 1:
          str = SafeParcelReader.createString(in, fieldId);
          break;
        case 2:
          // Reads the 4-byte int written as field 2.
          number = SafeParcelReader.readInt(in, fieldId);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, fieldId);
      }
    }
    // Fails if the data did not end at the block boundary.
    SafeParcelReader.ensureAtEnd(in, length);
    return new LabelCountParcel(str, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LabelCountParcel[size];
  }
}
