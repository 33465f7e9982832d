// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;
import java.util.concurrent.Executor;

/** A task run with the context. */
public class ContextTask {
    public ContextTask(Executor executor, Context context, int kind) {
    }
}
