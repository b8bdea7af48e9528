package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over a SmallSortedMap's entries. It first walks the list-backed entries by index, then
 * continues with the overflow map's entry iterator, which it creates lazily. remove deletes the
 * last returned entry from whichever of the two parts it came from.
 */
public final class MapValueIterator implements Iterator {
    public int index;
    public boolean canRemove;
    public final SmallSortedMap map;
    public Iterator overflowIterator;

    public MapValueIterator(SmallSortedMap sortedEntryMap) {
        this.map = sortedEntryMap;
        // Starting at -1 makes the first next() read index 0.
        this.index = -1;
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Once the index reaches the end of the list, further entries can only come from overflow.
        // For example, with 2 list entries and index 1, 2 >= 2, so overflow decides.
        if (this.index + 1 >= this.map.listEntries.size()) {
            return !this.map.overflow.isEmpty() && getOverflowIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        // The index keeps growing past the list size while overflow entries are returned, which
        // lets remove tell which part the last entry came from.
        return i < this.map.listEntries.size() ? (Map.Entry) this.map.listEntries.get(this.index) : (Map.Entry) getOverflowIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SmallSortedMap.assertMutable(this.map);
            if (this.index < this.map.listEntries.size()) {
                SmallSortedMap sortedEntryMap = this.map;
                int i = this.index;
                // Stepping the index back by one makes the following next() read position i again.
                this.index = i - 1;
                sortedEntryMap.removeAt(i);
                return;
            }
            getOverflowIterator().remove();
            return;
        }
        // canRemove is cleared after each removal, so calling remove twice without a next() in
        // between also throws.
        throw new IllegalStateException("remove() was called before next()");
    }
}
