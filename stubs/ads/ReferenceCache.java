// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** One shared reference per key. */
public class ReferenceCache {
    private final Map<String, AtomicReference<Object>> references = new ConcurrentHashMap<>();

    public AtomicReference<Object> referenceFor(String key) {
        return references.computeIfAbsent(key, k -> new AtomicReference<>());
    }
}
