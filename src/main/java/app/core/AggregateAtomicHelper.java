/*
 * Declares the two atomic steps an aggregate future's state needs. One swaps its seen-exceptions
 * set only when the current set is still expect; the other decrements its remaining-input count
 * and returns the new value.
 */
package app.core;

import java.util.Set;

/**
 * Guava's AggregateFutureState.AtomicHelper: how an aggregate future swaps in its set of seen
 * exceptions and counts down its remaining inputs (by field updaters, or under a lock when those
 * cannot be built). Not the AbstractFuture AtomicHelper, which handles waiters and listeners.
 */
public abstract class AggregateAtomicHelper {
    public abstract boolean casSeenExceptions(AggregateFutureState state, Set<Throwable> expect, Set<Throwable> update);

    public abstract int decrementAndGetRemainingCount(AggregateFutureState state);
}
