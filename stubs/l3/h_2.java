// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

import android.content.Context;
import android.widget.FrameLayout;

/** The base of banner views: an empty view the container holds. */
public class h_2 extends FrameLayout {
    public final o4.go h = new o4.go();

    public h_2(Context context) {
        super(context);
    }
}
