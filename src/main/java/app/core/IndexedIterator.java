/*
 * Keeps one cursor, position, that sits between elements: next returns get(position) and then
 * moves right, while previous moves left and then returns get(position).
 */
package app.core;

import java.util.NoSuchElementException;

/** A list iterator over the positions 0 to size - 1, reading each element through get. */
public abstract class IndexedIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;

    public IndexedIterator(int size, int position) {
        // position may equal size, which starts the iterator at the end, ready for previous; any
        // value outside 0 to size throws.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + ", size " + size);
        }
        this.size = size;
        this.position = position;
    }

    /**
     * Called only with indexes from 0 to size - 1, because hasNext and hasPrevious guard every
     * call.
     */
    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1, as the list iterator contract expects.
        return position - 1;
    }
}
