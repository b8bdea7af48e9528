/*
 * Presents a CompactHashMap's keys as a Set whose remove and clear change the map. Every operation
 * first asks for the delegate map; with one, calls go to its key set, otherwise they read keys and
 * elementCount directly.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** The key set view of a CompactHashMap; removing a key removes its entry from the map. */
public final class CompactKeySet extends AbstractSet {
    public final CompactHashMap map;

    public CompactKeySet(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        Map delegate = map.getDelegateMap();
        // removeHelper returns CompactHashMap.NOT_FOUND for an absent key, so any other result
        // means an entry was removed.
        return delegate != null ? delegate.keySet().remove(o) : map.removeHelper(o) != CompactHashMap.NOT_FOUND;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator iterator() {
        Map delegate = map.getDelegateMap();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new Iterator() {
            // index is the next slot to return; lastIndex is the slot last returned, or -1 before
            // the first next() and right after a remove, when remove() throws.
            int index;
            int lastIndex = -1;

            @Override
            public boolean hasNext() {
                // elementCount is read on every call, so removals made through this iterator
                // shrink the bound.
                return index < map.elementCount;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                lastIndex = index;
                return map.keys[index++];
            }

            @Override
            public void remove() {
                if (lastIndex < 0) {
                    throw new IllegalStateException();
                }
                // The map moves its last entry into the freed slot, so that slot is visited next.
                map.remove(map.keys[lastIndex]);
                index = lastIndex;
                lastIndex = -1;
            }
        };
    }
}
