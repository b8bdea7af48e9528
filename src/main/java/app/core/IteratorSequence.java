/*
 * Lets an existing iterator be used where a TypedIterable is wanted.
 */
package app.core;

import java.util.Iterator;

/**
 * A sequence over one given iterator.
 */
public final class IteratorSequence<T> implements TypedIterable<T> {
    public final Iterator<T> iterator;

    public IteratorSequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        // Every call returns the same iterator, so the sequence can be walked only once; a second
        // walk finds it used up.
        return this.iterator;
    }
}
