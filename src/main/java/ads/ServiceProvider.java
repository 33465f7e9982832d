/*
 * Provider whose get builds one of two objects chosen by kind, both using the shared executor
 * i_2.a and throwing NullPointerException if it is null.
 */
package ads;

import android.content.Context;

import java.util.Objects;

public final class ServiceProvider implements DependencyFactory<Object> {
    public final int kind;
    public final DependencyProvider primary;
    public final DependencyProvider secondary;

    public ServiceProvider(DependencyProvider primary, DependencyProvider secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs primary to be an EventSinkFactory; its provider's sink is wrapped
                // in an EventSinkAdapter and paired with the executor.
                EventSink inner = ((EventSinkFactory) primary).provider.get();
                EventSinkAdapter wrapped = new EventSinkAdapter(inner);
                TaskExecutor handler = com.google.android.gms.internal.ads.i_2.a;
                Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair<>(wrapped, handler);
            default:
                // Any nonzero kind uses only secondary, which must be a ContextFactory, and builds
                // a ContextTask with the fixed argument 1.
                TaskExecutor mainHandler = com.google.android.gms.internal.ads.i_2.a;
                Objects.requireNonNull(mainHandler, "Cannot return null from a non-@Nullable @Provides method");
                
                Context context = ((ContextFactory) secondary).context();
                return new ContextTask(mainHandler, context, 1);
        }
    }
}
