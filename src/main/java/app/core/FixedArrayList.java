/*
 * Presents an array as a fixed collection without copying it on construction. size and iterator
 * read the array directly, and toArray returns a copy.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** A read-only collection over an array, as Kotlin passes varargs on. */
public final class FixedArrayList<E> extends AbstractCollection<E> {
    public final E[] values;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final boolean isVarargs;

    public FixedArrayList(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<E> iterator() {
        // Arrays.asList gives a view over the same array, so changes to the array show up during
        // iteration. The iterator's remove throws UnsupportedOperationException.
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Copies into a plain Object[], even when values has a narrower array type, so callers can
        // store any object in the result without an ArrayStoreException.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
