/*
 * Read-only list iterator that yields each NamedEntry's name instead of the entry, in both
 * directions over the wrapped ListIterator; index queries come straight from it, and add and set
 * always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class NameListIterator extends TransformingIterator implements ListIterator {
    public NameListIterator(NameList listResolver, ListIterator forwardIterator) {
        super(forwardIterator);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        return ((NamedEntry) obj).name();
    }

    /**
     * Backward steps skip transform and apply the same NamedEntry cast inline, so a non-NamedEntry
     * element throws ClassCastException.
     */
    @Override
    public final Object previous() {
        return ((NamedEntry) ((ListIterator) delegate).previous()).name();
    }
}
