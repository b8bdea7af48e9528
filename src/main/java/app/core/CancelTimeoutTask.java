/*
 * When run, cancels a still-pending future, logs a warning and then invokes the optional timeout
 * callback. A future that is already done or cancelled is left alone, and the callback is not
 * called.
 */
package app.core;

import java.util.concurrent.Future;

public final class CancelTimeoutTask implements Runnable {

    public final Future f;
    public final Runnable onTimeout;

    public CancelTimeoutTask(Future f, Runnable onTimeout) {
        this.f = f;
        this.onTimeout = onTimeout;
    }

    public final void run() {
        Future f = this.f;
        Runnable onTimeout = this.onTimeout;
        if (!f.isDone() && !f.isCancelled()) {
            // Passing true lets cancel interrupt the thread running the task.
            f.cancel(true);
            Logs.warn("BillingClient", "Async task is taking too long, cancel it!");
            if (onTimeout != null) {
                onTimeout.run();
            }
        }
    }
}
