/*
 * Walks an AsList forward and backward with one cursor, position, that sits between elements. next
 * reads at the cursor and then advances; previous steps back and then reads.
 */
package app.core;

import java.util.NoSuchElementException;

// It is a ListIterator, which supports setting the starting point.
public final class IndexedListIterator extends IteratorSource {
    public final int size;
    public final AsList list;
    public int position;

    public IndexedListIterator(AsList list, int startIndex) {
        // The size is taken once here, so hasNext keeps this length even if the list changes
        // later. Example: with size 3 and startIndex 3, hasNext is false, previousIndex is 2 and
        // previous returns element 2.
        this.size = list.size();
        Preconditions2.checkPositionIndex(startIndex, size, "index");
        this.position = startIndex;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
