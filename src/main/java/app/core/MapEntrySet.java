/*
 * Set view of a SortedArrayMap's entries. size, iterator and clear go straight to the map.
 * contains looks the key up and compares its value, and add and remove change the map only after
 * checking contains.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view of the entries of a {@link SortedArrayMap}.
 */
public final class MapEntrySet extends AbstractSet {
    public final SortedArrayMap map;

    public MapEntrySet(SortedArrayMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new SortedArrayMapIterator(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(Object o) {
        // Any argument that is not a Map.Entry throws ClassCastException.
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        // Values are compared by identity first and then by equals.
        return (existing == value || (existing != null && existing.equals(value)));
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            // The key must be Comparable, or the cast fails.
            map.putInternal((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        if (contains(entry)) {
            // Removes the key only when its value matched the entry's value.
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
