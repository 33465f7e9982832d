package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends h4.a_2 {
  public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
  public final String first;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Opens a length-prefixed block; the returned position is passed to the closing call below so
    // its size can be filled in.
    int start = h4.c_2.j(dest, 20293);
    // Both strings are written with field ids 1 and 2, which the creator reads back in any order.
    h4.c_2.e(dest, 1, this.first, false);
    h4.c_2.e(dest, 2, this.second, false);
    h4.c_2.k(dest, start);
  }

  public final String second;

  public StringPairParcel(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
