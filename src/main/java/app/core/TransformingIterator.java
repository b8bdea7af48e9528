/*
 * Iterator wrapper that passes hasNext and remove straight to its delegate and returns each
 * delegate element through the subclass's transform. A null delegate fails at construction with
 * NullPointerException.
 */
package app.core;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator iterator) {
        if (iterator == null) {
            throw new NullPointerException();
        }
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    public abstract Object transform(Object obj);
}
