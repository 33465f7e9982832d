/*
 * Set view of an ArraySortedMap's entries; changes write straight through to the map, and size and
 * iteration come from it.
 */
package ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final ArraySortedMap map;

    public EntrySet(ArraySortedMap sortedMap) {
        this.map = sortedMap;
    }

    @Override
    public final boolean add(Object element) {
        // Keys must be Comparable or the cast throws; an entry already present with an equal value
        // returns false, while a present key with a different value is overwritten.
        Map.Entry entry = (Map.Entry) element;
        if (contains(entry)) {
            return false;
        }
        map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        Map.Entry entry = (Map.Entry) element;
        Object current = map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match when they are the same reference or current.equals(value); a null current
        // matches only a null value.
        if (current != value) {
            if (current == null) {
                return false;
            }
            if (!current.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(map);
    }

    @Override
    public final boolean remove(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // Removes the key only when both key and value match.
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
