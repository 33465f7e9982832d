/*
 * Resolves a map of providers into an unmodifiable map of their values, calling every contributed
 * provider again on each get.
 */
package ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory<K, V> extends AbstractMapFactory<K, V, V> {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        ConstantProvider.of(Collections.emptyMap());
    }

    public static <K, V> MapFactoryBuilder<K, V> newBuilder(int size) {
        return new MapFactoryBuilder<>(size);
    }

    public MapFactory(Map map) {
        super(map);
    }

    @Override
    public final Map<K, V> get() {
        int size = this.contributions.size();
        // LinkedHashMap keeps the contributions' iteration order, and MapCapacity sizes it for the
        // entry count; no contributions yields an empty unmodifiable map.
        Map result = new LinkedHashMap<>(MapCapacity.forSize(size));
        for (Map.Entry entry : this.contributions.entrySet()) {
            result.put(entry.getKey(), ((DependencyProvider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }
}
