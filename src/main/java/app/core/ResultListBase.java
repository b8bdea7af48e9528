/*
 * Each input gets a listener that runs inline, on whichever thread completes that input. collect
 * either stores the input's value or, with allMustSucceed, fails this future, and then it
 * decrements remaining under the object's lock. Only the call that brings remaining to zero runs
 * computeResult. Subclasses should therefore combine their slots only there and publish the value
 * through setResult.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A future that completes from a collection of input futures: each input's value goes into its
 * slot, and once every input is done the subclass computes the combined result. With
 * allMustSucceed, the first failed input fails the whole future.
 */
public abstract class ResultListBase extends AggregateFutureState {
    public ImmutableCollectionBase2 futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public Object result;

    public ResultListBase(ImmutableCollectionBase2 futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures.size());
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void setSlot(int index, Object value);

    public abstract void computeResult();

    public abstract void clearSlot(int index);

    /** Starts listening to the inputs; with no inputs the result is computed at once. */
    public final void finishInit() {
        // With no inputs, no listener would ever fire, so the result must be computed here or the
        // future would never complete.
        if (futures.isEmpty()) {
            computeResult();
            return;
        }
        int index = 0;
        for (Object input : futures) {
            // slot is captured on each iteration, so each listener writes to its own input's index
            // in iteration order.
            final int slot = index++;
            final Future future = (Future) input;
            ((CallbackFuture) future).addListener(() -> collect(slot, future), Runnable::run);
        }
    }

    private void collect(int slot, Future future) {
        try {
            if (future.isCancelled()) {
                if (allMustSucceed) {
                    complete(new FailedFuture(new CancellationException()));
                }
            } else if (collectsValues) {
                setSlot(slot, future.get());
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                complete(new FailedFuture(e.getCause()));
            }
        } catch (CancellationException | InterruptedException e) {
            if (allMustSucceed) {
                complete(new FailedFuture(e));
            }
        }
        // Failures and cancellations still count down. E.g. with three inputs where the second
        // fails and allMustSucceed is set, the future fails at once, but computeResult still runs
        // when the third finishes. Without allMustSucceed, a failed input's slot is simply left
        // unset.
        int left;
        synchronized (this) {
            left = --remaining;
        }
        if (left == 0) {
            computeResult();
            // Releases this object's reference to the inputs once the last one has been counted.
            futures = null;
        }
    }

    /** Completes this future with the combined value. */
    public final void setResult(Object value) {
        complete(value == null ? NULL : value);
    }
}
