// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.Map;

/** Provides a map built from the providers of its values. */
public abstract class AbstractMapFactory<K, V, V2> implements DependencyFactory<Map<K, V2>> {
    protected final Map<K, DependencyProvider<V>> contributions;

    protected AbstractMapFactory(Map<K, DependencyProvider<V>> contributions) {
        this.contributions = contributions;
    }
}
