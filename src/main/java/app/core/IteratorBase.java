/*
 * Wraps an iterator and passes each element through the subclass's transform as it is handed out,
 * while hasNext and remove go straight to the wrapped iterator.
 */
package app.core;

import java.util.Iterator;

/** An iterator that hands out transform(item) for each item of the iterator it wraps. */
public abstract class IteratorBase implements Iterator {
    public final Iterator backingIterator;

    public IteratorBase(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs lazily, once per next call, so an element that is never fetched is never
        // transformed.
        return transform(this.backingIterator.next());
    }

    @Override
    public final void remove() {
        // Removes the element last fetched; whether that is allowed is decided by the backing
        // iterator.
        this.backingIterator.remove();
    }
}
