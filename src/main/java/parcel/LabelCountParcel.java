package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCountParcel extends h4.a_2 {
  public static final Parcelable.Creator<LabelCountParcel> CREATOR = new LabelCountCreator();
  public final int count;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = h4.c_2.j(dest, 20293);
    h4.c_2.e(dest, 1, this.label, false);
    // header of field 2 with a 4-byte length, then the value
    dest.writeInt(262146);
    dest.writeInt(this.count);
    h4.c_2.k(dest, start);
  }

  public final String label;

  public LabelCountParcel(String label, int count) {
    this.label = label;
    this.count = count;
  }
}
