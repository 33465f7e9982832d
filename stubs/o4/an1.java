// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.view.View;
import org.json.JSONObject;

/** Visits a child view of a walk. */
public class an1 implements lm1 {
    public void visitChild(View child, nm1 processor, JSONObject parent) {
    }
}
