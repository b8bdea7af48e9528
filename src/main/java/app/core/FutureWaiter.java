/*
 * A node in a linked stack of threads blocked on a future. The sentinel built with the boolean
 * constructor has no thread, and unpark clears thread before waking it.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

/**
 * A thread blocked in a future's get, kept on the future's stack of waiters (Guava's
 * AbstractFuture.Waiter; the coroutine Waiter is another class). The atomic helpers update
 * {@code thread} and {@code next} by these field names.
 */
public final class FutureWaiter {
    /** Marks a stack that no longer takes waiters. */
    public static final FutureWaiter TOMBSTONE = new FutureWaiter(false);

    public volatile Thread thread;
    public volatile FutureWaiter next;

    public FutureWaiter(boolean unused) {
    }

    public FutureWaiter() {
        this.thread = Thread.currentThread();
    }

    public void setNext(FutureWaiter next) {
        this.next = next;
    }

    /** Wakes the waiting thread, once. */
    public void unpark() {
        Thread waiting = thread;
        if (waiting != null) {
            // Cleared before unparking so a later call finds null and does not wake the thread
            // again.
            thread = null;
            LockSupport.unpark(waiting);
        }
    }
}
