// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package androidx.appcompat.widget;

import android.os.Parcel;
import remote.ObjectWrapper;

/** Reads an object wrapper from a reply parcel and recycles the parcel. */
public class z0 {
    public static ObjectWrapper b(Parcel reply) {
        reply.recycle();
        return null;
    }
}
