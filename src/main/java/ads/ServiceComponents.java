/*
 * Holds a scheduled executor, a listening executor, a component registry and a Lazy wrapper around
 * the loader component, all final and set only by the constructor.
 */
package ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceComponents {
    public final ScheduledExecutorService scheduledExecutor;
    public final ListeningExecutor executor;
    public final ComponentRegistry registry;
    public final Lazy<LoaderComponent> loader;

    public ServiceComponents(ScheduledExecutorService scheduledExecutorService, ListeningExecutor executor, ComponentRegistry registry, Lazy<LoaderComponent> loader) {
        this.scheduledExecutor = scheduledExecutorService;
        this.executor = executor;
        this.registry = registry;
        this.loader = loader;
    }
}
