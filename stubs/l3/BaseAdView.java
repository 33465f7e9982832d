// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

import android.content.Context;
import android.widget.FrameLayout;

/** The base of banner views: an empty view the container holds. */
public class BaseAdView extends FrameLayout {
    public final o4.AdViewController controller = new o4.AdViewController();

    public BaseAdView(Context context) {
        super(context);
    }
}
