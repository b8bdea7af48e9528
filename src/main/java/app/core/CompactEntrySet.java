/*
 * Exposes a CompactHashMap's entries as a Set, choosing on every call between the map's delegate
 * map, when getDelegateMap() returns one, and the map's own key and value arrays. Size and clear
 * go straight to the map, so the view never holds state of its own.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** The entries of a CompactHashMap, read straight from its arrays (or from its delegate map once it has one). */
public final class CompactEntrySet extends AbstractSet {
    public final CompactHashMap map;

    public CompactEntrySet(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = this.map.getDelegateMap();
        // Without a delegate, each call builds a fresh ArrayMapItemFactory that walks the map
        // itself.
        return delegate != null ? delegate.entrySet().iterator() : new ArrayMapItemFactory(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map delegate = this.map.getDelegateMap();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // indexOf gives -1 for an absent key; otherwise the value in map.values at the same index
        // must equal the entry's value, so a present key with a different value still gives false.
        int index = this.map.indexOf(entry.getKey());
        return index != -1 && Objects.equals(this.map.values[index], entry.getValue());
    }
}
