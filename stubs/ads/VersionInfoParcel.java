// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Parcelable;

/** A version number sent over the ads interfaces. */
public abstract class VersionInfoParcel implements Parcelable {
    /**
     * Null here; the SDK's class supplies a working creator.
     */
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = null;
}
