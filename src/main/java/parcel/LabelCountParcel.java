/*
 * Holds a label and a count and writes them as safe-parcel fields 1 and 2, the numbering
 * LabelCountCreator reads back through CREATOR.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelCountParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<LabelCountParcel> CREATOR = new LabelCountCreator();
  public final int count;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the start offset that finishObjectHeader needs to fill in the
    // object's total length, so the two calls must bracket every field.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.label, false);
    // header of field 2 with a 4-byte length, then the value
    dest.writeInt(262146);
    dest.writeInt(this.count);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public final String label;

  public LabelCountParcel(String label, int count) {
    this.label = label;
    this.count = count;
  }
}
