/*
 * Holds a one-time completion in the volatile state field, which this object's monitor guards
 * together with the listener list. complete is the only path that sets state. It succeeds only for
 * the first caller, wakes the threads blocked in get, and then runs the listeners outside the
 * lock. getDone turns the stored state back into a value or the matching exception.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future completed once, by a value, a failure or a cancellation; listeners run on their
 * executors when it completes, or at once when added to a completed future.
 */
public abstract class SettableFuture<V> implements CallbackFuture<V> {
    /**
     * Stands in for a null value, because a null state means the future is still pending.
     */
    public static final Object NULL = new Object();
    public static final Logger log = Logger.getLogger(SettableFuture.class.getName());

    /** Null while pending; then the value, NULL, a FailedFuture or a CancelledValue. */
    public volatile Object state;
    public ArrayList<Object[]> listeners = new ArrayList<>();
    /**
     * The listener and waiter stacks as the atomic helpers name them (super_, throw_). This future
     * keeps its listeners in the list above and waits on its monitor, so it does not use them.
     */
    public volatile RunnableExecutorPair super_;
    public volatile FutureWaiter throw_;

    protected boolean set(V value) {
        return complete(value == null ? NULL : value);
    }

    protected boolean setException(Throwable throwable) {
        return complete(new FailedFuture(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledValue(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")));
    }

    @Override
    public boolean isCancelled() {
        return this.state instanceof CancelledValue;
    }

    @Override
    public boolean isDone() {
        return this.state != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop guards against spurious wakeups; the notifyAll in complete ends the wait.
            while (this.state == null) {
                wait();
            }
        }
        // state is read after the lock is released; complete never overwrites it once it is set.
        return getDone(this.state);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup without completion only shortens the
        // remaining wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.state == null) {
                long left = deadline - System.nanoTime();
                // A zero or negative timeout throws TimeoutException at once if the future is
                // still pending.
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return getDone(this.state);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // Checking state under the same lock that complete holds means a listener is either
            // queued before completion or run directly, and never lost.
            if (this.state == null) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        // Runs outside the lock, so a direct executor does not run the listener while this monitor
        // is held.
        execute(listener, executor);
    }

    public final boolean complete(Object value) {
        ArrayList<Object[]> pending;
        synchronized (this) {
            if (this.state != null) {
                return false;
            }
            this.state = value;
            // The list is taken and cleared under the lock; addListener never touches it
            // afterwards, because it checks state first.
            pending = this.listeners;
            this.listeners = null;
            notifyAll();
        }
        // Listeners run in the order they were added, after the lock is released.
        for (Object[] entry : pending) {
            execute((Runnable) entry[0], (Executor) entry[1]);
        }
        return true;
    }

    public static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    public static <V> V getDone(Object state) throws ExecutionException {
        if (state instanceof CancelledValue) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancelledValue) state).cause);
            throw exception;
        }
        if (state instanceof FailedFuture) {
            throw new ExecutionException(((FailedFuture) state).exception);
        }
        // NULL maps back to null; any other state is cast to V without a check.
        return state == NULL ? null : (V) state;
    }
}
