/*
 * Presents every other element of a shared alternating array as a list, without copying anything.
 * get is the only path to the elements, and the list iterator reads through it, so bounds are
 * checked in one place.
 */
package app.core;

/**
 * The keys (offset 0) or the values (offset 1) of an immutable map whose keys and values alternate
 * in one array, as a list in the map's order.
 */
public final class ImmutableMapValues extends PipelineList {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int offset;
    public final transient int size;

    public ImmutableMapValues(Object[] alternatingKeysAndValues, int offset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        // Element i of the keys (offset 0) or of the values (offset 1) is at 2 * i + offset; for
        // example, index 2 of the values reads array slot 5.
        return alternatingKeysAndValues[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        // True because the list is a view over an array shared with the map.
        return true;
    }

    @Override
    public UnmodifiableListIterator listIterator(final int start) {
        // The iterator keeps its own cursor, which begins at start. next reads and then advances,
        // while previous steps back and then reads, so a next followed by a previous returns the
        // same element.
        return new UnmodifiableListIterator() {
            int position = start;

            @Override
            public boolean hasNext() {
                return position < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
