/*
 * Base for read-only list iterators: subclasses supply navigation, and every call that would
 * change the list fails.
 */
package app.core;

import java.util.ListIterator;

/** A list iterator that cannot change its list. */
public abstract class IteratorSource implements ListIterator {
    @Override
    public final void remove() {
        // remove, set and add all throw UnsupportedOperationException, whatever the position.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
