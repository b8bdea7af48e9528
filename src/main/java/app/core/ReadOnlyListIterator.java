/*
 * Base for list iterators that only traverse: subclasses implement navigation and index methods,
 * while remove, set and add are final, so no subclass can allow changes.
 */
package app.core;

import java.util.ListIterator;

/**
 * A list iterator that cannot change its list: remove, set and add throw.
 */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
