/*
 * Base for read-only iterators: remove is final and always throws, so subclasses implement only
 * hasNext and next.
 */
package app.core;

import java.util.Iterator;

/**
 * An iterator that cannot remove elements.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
