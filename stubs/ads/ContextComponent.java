// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;

/** A component built on the context. */
public class ContextComponent {
    public ContextComponent(Context context, EnvironmentInfo environment) {
    }
}
