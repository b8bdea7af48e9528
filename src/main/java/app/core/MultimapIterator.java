/*
 * Walks the multimap's backing map entry by entry and, inside each entry, that key's value
 * collection. remove works through both iterators and lowers the multimap's cached size, so
 * removals made here keep the map and the count in step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates every value of a map-based multimap, key by key. remove drops the value and, once a
 * key has none left, the key.
 */
public final class MultimapIterator implements Iterator {
    public final MapBasedMultimap multimap;
    public final Iterator<Map.Entry> keys;
    public Collection collection;
    public Iterator values;

    public MultimapIterator(MapBasedMultimap multimap) {
        this.multimap = multimap;
        this.keys = multimap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        // True if another key follows or the current key has values left. This relies on every
        // collection in the map being non-empty, which remove keeps true by dropping emptied keys.
        return this.keys.hasNext() || (this.values != null && this.values.hasNext());
    }

    @Override
    public final Object next() {
        // The iterator advances to the next key only once the current key's values are used up.
        if (this.values == null || !this.values.hasNext()) {
            this.collection = (Collection) this.keys.next().getValue();
            this.values = this.collection.iterator();
        }
        return this.values.next();
    }

    @Override
    public final void remove() {
        // Must follow a next call, since it removes the value that call returned.
        this.values.remove();
        if (this.collection.isEmpty()) {
            // Dropping the key through the entry iterator avoids a ConcurrentModificationException
            // from the backing map.
            this.keys.remove();
        }
        // Keeps the multimap's total value count equal to the values actually held.
        this.multimap.size--;
    }
}
