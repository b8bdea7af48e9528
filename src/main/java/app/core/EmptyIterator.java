/*
 * Stateless iterator with no elements, shared through INSTANCE.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing; remove fails as it would before any call to next.
 */
public final class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        // There is never an element, so next always throws, as the Iterator contract requires once
        // hasNext is false.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Since next can never succeed, remove is always out of order and always throws.
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
