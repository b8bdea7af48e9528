/*
 * Walks the owner's backing map entry by entry, keeping the current entry's value collection and
 * an iterator over it; removals write through to that collection, the map and the owner's size
 * count.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

// Iterates over every value of every key of the multimap.
public class MultimapValueIterator implements Iterator {
    public final MapBasedMultimap owner;
    public final Iterator entryIterator;
    @CheckForNull
    public Object currentKey = null;
    @CheckForNull
    public Collection currentValues = null;
    public Iterator valueIterator = EmptyIterator.INSTANCE;

    public MultimapValueIterator(MapBasedMultimap multimap) {
        this.owner = multimap;
        this.entryIterator = multimap.map.entrySet().iterator();
    }

    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    public final Object next() {
        // Moves to the next key only when the current key's values are used up; valueIterator
        // starts empty, so the first call always moves to an entry.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.valueIterator = collection.iterator();
        }
        return this.valueIterator.next();
    }

    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        collection.getClass();
        // A key whose values run out is dropped from the backing map, and the owner's size falls
        // by one for each removed value.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.owner.size--;
    }
}
