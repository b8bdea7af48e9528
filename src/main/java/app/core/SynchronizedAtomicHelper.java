/*
 * Provides compare-and-set and decrement for AggregateFutureState by locking on the state object
 * itself, so every writer of these two fields must hold that same lock.
 */
package app.core;

import java.util.Set;

/**
 * The aggregate future helper used when field updaters cannot be built: the seen exceptions and the
 * remaining count are changed under the future's lock.
 */
public final class SynchronizedAtomicHelper extends AggregateAtomicHelper {
    public boolean casSeenExceptions(AggregateFutureState state, Set<Throwable> expect, Set<Throwable> update) {
        synchronized (state) {
            // This compares by reference, not by equals, so an equal but distinct set does not
            // match and the swap fails.
            if (state.seenExceptions == expect) {
                state.seenExceptions = update;
                return true;
            }
            return false;
        }
    }

    public int decrementAndGetRemainingCount(AggregateFutureState state) {
        synchronized (state) {
            return --state.remaining;
        }
    }
}
