// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: a worker that runs its delegate
// worker while the work's constraints hold (names as the decompiled callers use them: public_ the
// lock, return_ whether constraints are unmet, static_ the result, for_() asks for a retry).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import app.core.ListenableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object public_ = new Object();
    public volatile boolean return_;
    public final Result static_ = new Result();

    /** Ends the work asking for a retry. */
    public void for_() {
        // Only sets a flag here; WorkManager's worker completes its future with a retry result.
        static_.retry = true;
    }

    /** The worker's result: the delegate's future it follows, or a retry. */
    public static final class Result {
        public volatile ListenableFuture future;
        public volatile boolean retry;

        public void final_(ListenableFuture future) {
            this.future = future;
        }
    }
}
