/*
 * Performs the two atomic updates of an aggregate future's state through field updaters supplied
 * by the caller. casSeenExceptions installs the set only if the field still holds expect, so of
 * several threads racing from the same expect only one succeeds; decrementAndGetRemainingCount
 * returns the count after lowering it, for example 3 becomes 2.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Updates an aggregate future's seen exceptions and remaining count atomically through field
 * updaters.
 */
public final class ReflectionAtomicHelper extends AggregateAtomicHelper {
    public final AtomicReferenceFieldUpdater<AggregateFutureState, Set<Throwable>> seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater<AggregateFutureState> remainingCountUpdater;

    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingCountUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingCountUpdater = remainingCountUpdater;
    }

    public boolean casSeenExceptions(AggregateFutureState state, Set<Throwable> expect, Set<Throwable> update) {
        return seenExceptionsUpdater.compareAndSet(state, expect, update);
    }

    public int decrementAndGetRemainingCount(AggregateFutureState state) {
        return remainingCountUpdater.decrementAndGet(state);
    }
}
