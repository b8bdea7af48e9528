/*
 * Supplies one shared comparator that puts larger values first and hands back the natural ordering
 * as its reverse; the private constructor keeps REVERSE the only instance.
 */
package app.core;

import java.io.Serializable;

/**
 * The reverse of the natural ordering (Guava's Ordering.natural().reverse()): larger values sort
 * first, nulls are not allowed. Its reverse is the natural ordering.
 */
public final class SortOrder extends ReversibleComparator implements Serializable {
    public static final SortOrder REVERSE = new SortOrder();
    /** The track selectors' names for the same ordering. */
    public static final SortOrder DEFAULT_ORDER = REVERSE;
    public static final SortOrder ASCENDING = REVERSE;
    public static final SortOrder INSTANCE = REVERSE;

    private SortOrder() {
    }

    @Override
    public int compare(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException();
        }
        // Swapping the operands reverses compareTo: for 3 and 7 this returns 7.compareTo(3), a
        // positive number, so 7 sorts before 3.
        return ((Comparable) second).compareTo(first);
    }

    @Override
    public ReversibleComparator reversed() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
