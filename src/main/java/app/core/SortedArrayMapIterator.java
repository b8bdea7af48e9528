/*
 * Walks the map in two phases: by index over its array entries, then through an iterator over the
 * overflow map's entry set, which is created only when first needed. position and the flag tie
 * each remove to the entry last returned.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of a SortedArrayMap: the entries of its sorted array first, then those of
 * its overflow map. remove takes out the entry last returned.
 */
public final class SortedArrayMapIterator implements Iterator {
    public final SortedArrayMap map;
    /**
     * Starts at -1 so the first next reads index 0, and moves past the array size once the
     * overflow phase begins.
     */
    public int position = -1;
    public boolean nextCalledBeforeRemove;
    public Iterator overflowIterator;

    public SortedArrayMapIterator(SortedArrayMap map) {
        this.map = map;
    }

    private Iterator overflow() {
        if (overflowIterator == null) {
            overflowIterator = map.overflowMap.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public boolean hasNext() {
        return position + 1 < map.arraySize() || (!map.overflowMap.isEmpty() && overflow().hasNext());
    }

    @Override
    public Object next() {
        nextCalledBeforeRemove = true;
        if (++position < map.arraySize()) {
            return map.getArrayEntry(position);
        }
        if (map.overflowMap.isEmpty()) {
            throw new NoSuchElementException();
        }
        return (Map.Entry) overflow().next();
    }

    @Override
    public void remove() {
        if (!nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalledBeforeRemove = false;
        map.checkMutable();
        if (position < map.arraySize()) {
            // Stepping position back makes the next call read the same index again: after removing
            // index 2, position is 1 and next reads index 2.
            map.removeAt(position--);
        } else {
            overflow().remove();
        }
    }
}
