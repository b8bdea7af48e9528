/*
 * Submits the owner's task state, by name, to the task's executor and stores the returned value in
 * a shared AtomicReference. It then notifies a thread waiting on that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AdTaskRunner owner;
    public final AtomicReference result;

    public ResultWaiter(AdTaskRunner owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Setting and notifying under the reference's monitor, with notify in finally, wakes the
        // waiter even when submit throws. In that case the reference is left unset.
        synchronized (this.result) {
            try {
                this.result.set(this.owner.task.executor.submit(this.owner.task.getState().getName(), Constants2.DEFAULT_FLAG));
            } finally {
                // wakes a thread waiting on the result
                this.result.notify();
            }
        }
    }
}
