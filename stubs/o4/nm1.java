// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.view.View;
import org.json.JSONObject;

/** Describes views for viewability measurement. */
public interface nm1 {
    JSONObject getState(View view);

    void visitChildren(View view, JSONObject json, lm1 callback, boolean sortByZ);
}
