/*
 * Gives a lazy, read-only mapped view of another TypedIterable. Nothing is transformed until
 * iteration, and each iterator() call starts a fresh pass over the source.
 */
package app.core;

import java.util.Iterator;

public final class TransformingIterable<T, R> implements TypedIterable<R> {
    public final TypedIterable<T> source;
    public final Function1<T, R> transformer;

    /**
     * Checking here makes a null argument fail at construction instead of at first iteration.
     */
    public TransformingIterable(TypedIterable<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Preconditions3.checkNotNull(sequence, "sequence");
        Preconditions3.checkNotNull(transformer, "transformer");
        this.source = (TypedIterable<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            private final Iterator<T> sourceIterator;
            {
                this.sourceIterator = source.iterator();
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override // java.util.Iterator
            public R next() {
                // Each call consumes one source element and runs the transformer on it again.
                // Results are not cached, so side effects repeat on every pass.
                return (R) TransformingIterable.this.transformer.invoke(this.sourceIterator.next());
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
