/*
 * Presents a compact hash map's values as a collection that reads the map on every call: through
 * the delegate map's values when one exists, otherwise through an AbstractHashIterator over the
 * map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Live view of a compact hash map's values. */
public final class CompactValues extends AbstractCollection {
    public final CompactHashMap map;

    public CompactValues(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegateMap = map.getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.values().iterator();
        }
        return new AbstractHashIterator(map) {
            @Override
            public Object createItem(int index) {
                // The iterator supplies a slot index, and the value is read from map.values at
                // that slot.
                return map.values[index];
            }
        };
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
