/*
 * Walks the backing map's entries. Each key is paired with a collection the multimap builds from
 * the key and its live values. Removing through this iterator deletes the map entry, lowers the
 * multimap's size by that key's value count and empties the collection itself.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the entries of a multimap's map view, each key with its wrapped value collection.
 * remove drops the key and its values from the multimap.
 */
public final class MultimapValuesIterator implements Iterator<Map.Entry> {
    public final WrappedAsMap asMap;
    public final Iterator<Map.Entry> entries;
    public Collection current;

    public MultimapValuesIterator(WrappedAsMap asMap) {
        this.asMap = asMap;
        this.entries = asMap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Map.Entry next() {
        Map.Entry entry = this.entries.next();
        this.current = (Collection) entry.getValue();
        Object key = entry.getKey();
        // SimpleImmutableEntry rejects setValue with UnsupportedOperationException; changes go
        // through the returned collection.
        return new AbstractMap.SimpleImmutableEntry(key, this.asMap.multimap.createEntryCollection(key, this.current));
    }

    @Override
    public final void remove() {
        // current is cleared after each removal, so calling remove twice without next fails here.
        Checks.checkState(this.current != null);
        this.entries.remove();
        // The size must be read before clear, which would make it 0 and leave the multimap's count
        // too high.
        this.asMap.multimap.size -= this.current.size();
        // Clearing the same collection object means any collection handed out over it earlier also
        // sees it empty.
        this.current.clear();
        this.current = null;
    }
}
