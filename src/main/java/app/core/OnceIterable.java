/*
 * Hands out the wrapped sequence's iterator on the first call only; an atomic swap to null makes
 * this hold across threads.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be iterated only once.
 */
public final class OnceIterable<T> implements TypedIterable<T> {
    public final AtomicReference<TypedIterable<T>> sequenceRef;

    public OnceIterable(TypedIterable<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet lets exactly one caller, even among racing threads, get the sequence; every
        // later call sees null and throws.
        TypedIterable<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
