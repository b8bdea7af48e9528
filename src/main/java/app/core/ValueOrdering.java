/*
 * Comparator base with three factories: natural order through compareTo, a wrapper around a plain
 * Comparator, and reversal. Each returns an anonymous subclass whose compare delegates.
 */
package app.core;

import java.util.Comparator;

/** A comparator that can be turned around (Guava-style ordering). */
public abstract class ValueOrdering<T> implements Comparator<T> {
    /** Orders comparable values by their natural order; null is not allowed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <C extends Comparable> ValueOrdering<C> natural() {
        // A null left value throws NullPointerException from compareTo.
        return new ValueOrdering<C>() {
            @Override
            public int compare(C left, C right) {
                return left.compareTo(right);
            }
        };
    }

    /** Wraps a plain comparator. */
    public static <T> ValueOrdering<T> from(final Comparator<T> comparator) {
        // An existing ValueOrdering is returned as it is rather than wrapped again.
        if (comparator instanceof ValueOrdering) {
            return (ValueOrdering<T>) comparator;
        }
        return new ValueOrdering<T>() {
            @Override
            public int compare(T left, T right) {
                return comparator.compare(left, right);
            }
        };
    }

    /** The same ordering the other way round; reversing it again gives this ordering back. */
    @Override
    public ValueOrdering<T> reversed() {
        // For example, natural().reversed().compare(1, 2) calls compare(2, 1) and is positive.
        final ValueOrdering<T> forward = this;
        return new ValueOrdering<T>() {
            @Override
            public int compare(T left, T right) {
                return forward.compare(right, left);
            }

            @Override
            public ValueOrdering<T> reversed() {
                // Reversing twice returns the original object instead of a doubly wrapped
                // ordering.
                return forward;
            }
        };
    }
}
