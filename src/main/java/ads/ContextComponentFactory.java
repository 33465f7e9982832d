/*
 * Builds a new ContextComponent each time get is called, from the current context and environment
 * info of two providers.
 */
package ads;

import android.content.Context;

public final class ContextComponentFactory implements ComponentFactory<ContextComponent>
{
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<EnvironmentInfo> environmentProvider;
    
    public ContextComponentFactory(final ValueProvider<Context> contextProvider, final ValueProvider<EnvironmentInfo> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }
    
    @Override
    public final ContextComponent get() {
        // Both providers are read on every call, context first, so each component gets whatever
        // they supply at that moment.
        final Context context = this.contextProvider.get();
        final EnvironmentInfo environment = this.environmentProvider.get();
        return new ContextComponent(context, environment);
    }
}
