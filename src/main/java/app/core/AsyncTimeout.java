/*
 * Keeps pending timeouts in one linked list sorted by deadline, headed by a sentinel node and
 * guarded by the class lock. enter() inserts a node through scheduleTimeout, and exit() removes it
 * through cancelScheduledTimeout. A single daemon thread running watch() sleeps until the soonest
 * deadline, unlinks that node and calls its timedOut(). enter and exit must alternate for each
 * node.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A timeout that a watchdog thread enforces: enter() starts the clock, and if exit() is not reached
 * within timeoutNanos, the watchdog calls timedOut() (for example to close a socket).
 */
public abstract class AsyncTimeout extends Timeout {
    /** Pending timeouts, soonest first; guarded by AsyncTimeout.class. */
    public static AsyncTimeout head;

    /**
     * True between enter() and exit(); exit() uses it to tell whether there is anything to cancel.
     */
    public boolean inQueue;
    public AsyncTimeout next;
    /**
     * Absolute deadline in System.nanoTime units.
     */
    public long timeoutAt;

    public final void enter() {
        if (this.inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        // A timeoutNanos of 0 means no timeout: the node is never queued, so exit() returns false.
        if (this.timeoutNanos == 0) {
            return;
        }
        this.inQueue = true;
        scheduleTimeout(this, System.nanoTime() + this.timeoutNanos);
    }

    /** True if the timeout fired before this call. */
    public final boolean exit() {
        // A node that never entered the queue cannot have timed out.
        if (!this.inQueue) {
            return false;
        }
        this.inQueue = false;
        return cancelScheduledTimeout(this);
    }

    public final void exit(boolean throwOnTimeout) throws IOException {
        if (exit() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Called on the watchdog thread when the timeout fires. */
    public void timedOut() {
    }

    public static synchronized void scheduleTimeout(AsyncTimeout node, long timeoutAt) {
        if (head == null) {
            // The first schedule creates the sentinel head and starts the watchdog; after watch()
            // clears head, the next schedule starts a fresh thread.
            head = new AsyncTimeout() {
            };
            Thread watchdog = new Thread("Okio Watchdog") {
                @Override
                public void run() {
                    watch();
                }
            };
            // A daemon thread does not keep the JVM alive while timeouts are pending.
            watchdog.setDaemon(true);
            watchdog.start();
        }
        node.timeoutAt = timeoutAt;
        AsyncTimeout prev = head;
        // Deadlines are compared by subtraction so the order holds across nanoTime wrap-around;
        // equal deadlines go after those already queued.
        while (prev.next != null && prev.next.timeoutAt - timeoutAt <= 0) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        // Only a new soonest deadline changes how long the watchdog must sleep, so only then is it
        // woken to recompute.
        if (prev == head) {
            AsyncTimeout.class.notify();
        }
    }

    /** False if the node was still waiting (so it did not time out). */
    public static synchronized boolean cancelScheduledTimeout(AsyncTimeout node) {
        // Finding the node means it was still pending and is unlinked, returning false; not
        // finding it means the watchdog already took it, so the timeout fired.
        for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
            if (prev.next == node) {
                prev.next = node.next;
                node.next = null;
                return false;
            }
        }
        return true;
    }

    /** The watchdog loop: waits for the soonest timeout and fires it; stops once nothing is pending. */
    public static void watch() {
        while (true) {
            AsyncTimeout expired;
            synchronized (AsyncTimeout.class) {
                AsyncTimeout node = head.next;
                // An empty queue ends the thread and clears head, so the next scheduleTimeout
                // creates a new sentinel and watchdog.
                if (node == null) {
                    head = null;
                    return;
                }
                long waitNanos = node.timeoutAt - System.nanoTime();
                if (waitNanos > 0) {
                    try {
                        // Splits the wait into milliseconds and leftover nanoseconds; 2500000 ns
                        // waits 2 ms and 500000 ns.
                        AsyncTimeout.class.wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Loops back after waking because the wait can end early, or because a sooner
                    // node arrived and called notify.
                    continue;
                }
                head.next = node.next;
                node.next = null;
                expired = node;
            }
            // Called outside the lock, so timedOut can take time or touch other timeouts without
            // holding up scheduling.
            expired.timedOut();
        }
    }
}
