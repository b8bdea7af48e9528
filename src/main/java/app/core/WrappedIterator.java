/*
 * Walks one key's values through a WrappedCollection. Each hasNext and next first lets the
 * collection refresh itself. It then throws ConcurrentModificationException if the collection's
 * backing collection is no longer the one captured at construction. remove works through the inner
 * iterator, then keeps the owner's count and map entry in step.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over one key's values in a multimap view. It fails once the view's collection has been
 * replaced, and a remove keeps the multimap's size and map entry in step.
 */
public class WrappedIterator implements Iterator {
    public final WrappedCollection collection;
    public final Iterator delegate;
    public final Collection originalDelegate;

    public WrappedIterator(WrappedCollection collection) {
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator() : collection.delegate.iterator());
    }

    public WrappedIterator(WrappedCollection collection, Iterator delegate) {
        this.collection = collection;
        // validateIterator compares by identity, so swapping in a new backing collection fails
        // this iterator.
        this.originalDelegate = collection.delegate;
        this.delegate = delegate;
    }

    public final void validateIterator() {
        collection.refreshIfStale();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validateIterator();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        validateIterator();
        return delegate.next();
    }

    @Override
    public final void remove() {
        // No validation runs first, and a failing inner remove throws before the size drops.
        delegate.remove();
        collection.owner.size--;
        collection.removeIfEmpty();
    }
}
