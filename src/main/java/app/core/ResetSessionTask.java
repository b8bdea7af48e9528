/*
 * Runnable that ends the runner's session at the stored timestamp, passing true, and only then
 * submits a new AtomicReference to the runner's executor.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetSessionTask implements Runnable {
    public final AdTaskRunner runner;
    public final long timestamp;

    public ResetSessionTask(AdTaskRunner adTaskRunner, long timestamp) {
        this.runner = adTaskRunner;
        this.timestamp = timestamp;
    }

    public final void run() {
        AdTaskRunner adTaskRunner = this.runner;
        long timestamp = this.timestamp;
        adTaskRunner.endSession(timestamp, true);
        adTaskRunner.dependencies.getExecutor().execute(new AtomicReference());
    }
}
