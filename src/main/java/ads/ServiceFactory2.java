/*
 * Builds a new AdRequestHandler on each get from six dependencies, resolved in the order config,
 * context, executor, clock, settings, event bus, which is also the handler's argument order.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements DependencyFactory<AdRequestHandler> {
    public final DependencyProvider<AdConfig> adConfig;
    public final DependencyProvider<Context> context;
    public final DependencyProvider<EventBus<com.google.android.gms.internal.ads.s_2, remote.RemoteResult>> eventBus;
    public final DependencyProvider<Executor> executor;
    public final DependencyProvider<AdClock> clock;
    public final DependencyProvider<AdSettings> settings;

    /**
     * The constructor takes the event bus last, after settings, unlike its field declaration
     * order; callers must follow this parameter order.
     */
    public ServiceFactory2(DependencyProvider<AdConfig> adConfig, DependencyProvider<Context> context,
                   DependencyProvider<Executor> executor, DependencyProvider<AdClock> clock,
                   DependencyProvider<AdSettings> settings, DependencyProvider<EventBus<com.google.android.gms.internal.ads.s_2, remote.RemoteResult>> eventBus) {
        this.adConfig = adConfig;
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.settings = settings;
        this.eventBus = eventBus;
    }

    @Override
    public final AdRequestHandler get() {
        AdConfig adConfig = this.adConfig.get();
        Context context = this.context.get();
        Executor executor = this.executor.get();
        AdClock clock = this.clock.get();
        // Settings bypass get: the provider is cast to SettingsModule and asked for settings(), so
        // any other provider type throws ClassCastException here.
        AdSettings settings = ((SettingsModule) this.settings).settings();
        EventBus<com.google.android.gms.internal.ads.s_2, remote.RemoteResult> eventBus = this.eventBus.get();
        return new AdRequestHandler(adConfig, context, executor, clock, settings, eventBus);
    }
}
