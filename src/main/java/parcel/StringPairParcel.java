/*
 * Holds two strings and writes them as safe-parcel fields 1 and 2, the numbers StringPairCreator
 * maps back to first and second.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
  public final String first;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // With the last argument false, a null string writes no field, and the creator then leaves
    // that value null.
    SafeParcelWriter.writeString(dest, 1, this.first, false);
    SafeParcelWriter.writeString(dest, 2, this.second, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public final String second;

  public StringPairParcel(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
