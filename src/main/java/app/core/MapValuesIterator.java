/*
 * Adapts an iterator over map entries into an iterator over their values, passing hasNext, next
 * and remove on to it.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the values of a map through its entry-set iterator; remove removes the entry.
 */
public final class MapValuesIterator<V> implements Iterator<V> {
    public final Iterator<Map.Entry<?, V>> entries;

    /**
     * The parameter is a raw Iterator, so if its elements are not Map.Entry, next fails with a
     * ClassCastException.
     */
    public MapValuesIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final V next() {
        return this.entries.next().getValue();
    }

    @Override
    public final void remove() {
        this.entries.remove();
    }
}
