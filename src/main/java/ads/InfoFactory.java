/*
 * Builds a new AdInfo on every get call, asking its four providers for values in the order config,
 * data source, logger, storage; nothing is cached here, so any reuse depends on the providers.
 */
package ads;

public final class InfoFactory implements DependencyFactory<AdInfo> {
    public final DependencyProvider<InfoConfig> config;
    public final DependencyProvider<InfoDataSource> dataSource;
    public final DependencyProvider<InfoLogger> logger;
    public final DependencyProvider<InfoStorage> storage;

    public InfoFactory(DependencyProvider<InfoConfig> config, DependencyProvider<InfoDataSource> dataSource,
                   DependencyProvider<InfoLogger> logger, DependencyProvider<InfoStorage> storage) {
        this.config = config;
        this.dataSource = dataSource;
        this.logger = logger;
        this.storage = storage;
    }

    @Override
    public final AdInfo get() {
        InfoConfig config = this.config.get();
        InfoDataSource dataSource = this.dataSource.get();
        InfoLogger logger = this.logger.get();
        InfoStorage storage = this.storage.get();
        return new AdInfo(config, dataSource, logger, storage);
    }
}
