// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of an {@link ArraySortedMap}. */
public class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public EntryIterator(ArraySortedMap map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
