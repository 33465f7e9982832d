/*
 * Factory with two modes, chosen by which constructor sets id. Mode 0 takes an EventListener from
 * primary, pairs it with a static executor field and returns the set built by
 * ListenerModule.provideListeners. Mode 1 builds a new Pipeline on every call from primary's
 * input, a fresh PipelineState and a config from the extra provider. In mode 0 either a null
 * executor or a null set throws NullPointerException.
 */
package ads;

import java.util.Objects;
import java.util.Set;

public final class ServiceFactory implements Factory {
    public final int id;
    public final Object extra;
    public final Provider primary;
    public final Provider secondary;

    public ServiceFactory(ListenerModule module, Provider primary, Provider secondary) {
        this.id = 0;
        this.extra = module;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets id 1; here the third argument is stored in extra and must be a PipelineConfigFactory,
     * as get() later requires.
     */
    public ServiceFactory(Provider primary, Provider secondary, Provider extra) {
        this.id = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override // ads.Factory
    public final Object get() {
        switch (this.id) {
            case 0:
                EventListener listener = (EventListener) this.primary.get();
                ListeningExecutor executor = com.google.android.gms.internal.ads.i_2.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set listeners = ListenerModule.provideListeners(listener, executor);
                Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            default:
                // In this mode the extra dependency is the config factory.
                PipelineInput input = (PipelineInput) this.primary.get();
                PipelineState state = new PipelineState();
                // If the provider stored in extra is not a PipelineConfigFactory, this cast throws
                // ClassCastException.
                PipelineConfig config = ((PipelineConfigFactory) ((Provider) this.extra)).get();
                return new Pipeline(input, state, config);
        }
    }
}
