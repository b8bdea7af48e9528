/*
 * Monitor-guarded boolean that threads wait on: takeSignal sets it and wakes every waiter, signal
 * clears it, and awaitSignal blocks until it is set.
 */
package app.core;

public final class BlockingFlag {
    public boolean signaled;

    public BlockingFlag(TimeSource clock) {
    }

    public final synchronized void awaitSignal() {
        boolean wasInterrupted = false;
        while (!this.signaled) {
            try {
                // Interrupts do not end the wait; the interrupt status is restored once the flag
                // is seen set.
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the value held before clearing.
     */
    public final synchronized boolean signal() {
        boolean wasSignaled;
        wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public final synchronized boolean takeSignal() {
        // When already set, returns false without notifying.
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }

    /** Opens the flag (see {@link #takeSignal()}); true when it was closed. */
    public final boolean open() {
        return takeSignal();
    }
}
