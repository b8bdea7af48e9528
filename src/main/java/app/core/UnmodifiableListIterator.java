/*
 * Adds add and set to the remove that UnmodifiableIterator already blocks. All three are final and
 * always throw, so subclasses supply only navigation methods.
 */
package app.core;

import java.util.ListIterator;

/** A list iterator that cannot change its list: add and set throw. */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
    @Deprecated
    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
