// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;

/** Provides the context. */
public class ContextFactory implements DependencyProvider<Context> {
    public Context context() {
        return null;
    }

    @Override
    public Context get() {
        return context();
    }
}
