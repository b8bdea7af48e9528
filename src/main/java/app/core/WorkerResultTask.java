/*
 * Runnable that, holding the worker's public_ monitor, calls for_() when return_ is set and
 * otherwise passes the stored future to static_.final_.
 */
package app.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkerResultTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture result;

    public WorkerResultTask(ConstraintTrackingWorker worker, ListenableFuture result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (this.worker.public_) {
            if (this.worker.return_) {
                this.worker.for_();
            } else {
                this.worker.static_.final_(this.result);
            }
        }
    }
}
