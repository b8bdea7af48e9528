/*
 * Aggregates a collection of futures. init adds a listener to each input; the listener records the
 * input's outcome through collect, then counts down the remaining count kept in
 * AggregateFutureState. The listener that brings that count to zero calls finish, which runs
 * runTask unless this future is already done and always calls clearTask(1). With allMustSucceed, a
 * cancelled input cancels this future and a failed one fails it; otherwise failures are ignored.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A future over a collection of input futures: it waits for all of them, hands each value to
 * {@link #onValueSet} when values are collected, fails at the first failed input when all must
 * succeed, and runs {@link #runTask} once every input is done.
 */
public abstract class AbstractTaskFuture extends AggregateFutureState {
    public ImmutableCollectionBase2 futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;

    public AbstractTaskFuture(ImmutableCollectionBase2 futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures.size());
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    /** Starts listening to the inputs; with none, the task runs at once. */
    public final void init() {
        ImmutableCollectionBase2 inputs = futures;
        // A null or empty collection finishes at once, so runTask still runs exactly once.
        if (inputs == null || inputs.isEmpty()) {
            finish();
            return;
        }
        int index = 0;
        for (Object input : inputs) {
            final CallbackFuture future = (CallbackFuture) input;
            final int i = index++;
            // Listeners run directly on the thread that completes the input. countDown sits in
            // finally, so the count drops even if collect throws.
            future.addListener(() -> {
                try {
                    collect(i, future);
                } finally {
                    countDown();
                }
            }, Runnable::run);
        }
    }

    private void collect(int index, Future future) {
        if (future.isCancelled()) {
            if (allMustSucceed) {
                cancel(false);
            }
            return;
        }
        try {
            Object value = future.get();
            if (collectsValues) {
                onValueSet(index, value);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                setException(e.getCause());
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored. The value is lost, but the input still counts as
            // done.
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            if (allMustSucceed) {
                setException(e);
            }
        }
    }

    private void countDown() {
        synchronized (this) {
            // The decrement happens under the lock, so exactly one listener sees zero. Example:
            // with 3 inputs, the third completion takes remaining from 1 to 0 and calls finish.
            if (--remaining > 0) {
                return;
            }
        }
        finish();
    }

    private void finish() {
        if (!isDone()) {
            runTask();
        }
        // 1: every input was processed.
        clearTask(1);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // interruptTask runs only when this call really cancelled the future and interruption was
        // allowed.
        if (cancelled && mayInterruptIfRunning) {
            interruptTask();
        }
        return cancelled;
    }

    /** Interrupts the running task, if any. */
    public void interruptTask() {
    }

    /** Runs once all inputs are done. */
    public abstract void runTask();

    /** Takes the value of the input at index. */
    public abstract void onValueSet(int index, Object value);

    /** Drops what the future holds for the task; reason 1 means all inputs were processed. */
    public abstract void clearTask(int reason);
}
