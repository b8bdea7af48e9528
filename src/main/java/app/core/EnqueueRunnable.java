/*
 * Runnable whose run checks the continuation for cycles, inserts its work and that of any parents
 * not yet enqueued inside one database transaction, and then sets a success or failure state on
 * operation.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.HashSet;

/**
 * Puts a work continuation into the work database, its parents first, and reports the outcome on
 * its operation; a continuation whose prerequisites form a cycle fails.
 */
public class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl continuation;
    public final StateRegistry operation = new StateRegistry();

    public EnqueueRunnable(WorkContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            // The cycle check runs before the transaction opens, so a cyclic graph never touches
            // the database; its exception is caught below and reported as a failure.
            if (WorkContinuationImpl.hasCycle(continuation, new HashSet<>())) {
                throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
            }
            WorkDatabase database = continuation.workManager.workDatabase;
            database.beginTransaction();
            try {
                process(continuation, database);
                // The transaction is marked successful only after process returns, so an exception
                // from any insert rolls back all of them, parents included.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Success is dispatched after endTransaction, so it is reported only once the
            // transaction has ended.
            operation.dispatchState(Operation.SUCCESS);
        } catch (Throwable e) {
            operation.dispatchState(new Operation.State.Failure(e));
        }
    }

    private static void process(WorkContinuationImpl continuation, WorkDatabase database) {
        // Parents are processed recursively before this continuation's own work, so ancestors'
        // work specs are inserted first.
        if (continuation.parents != null) {
            for (WorkContinuationImpl parent : continuation.parents) {
                // The enqueued flag skips parents already processed, so a parent shared by two
                // branches is inserted once.
                if (!parent.enqueued) {
                    process(parent, database);
                }
            }
        }
        for (WorkRequestBase request : continuation.work) {
            database.workSpecDao().insertWorkSpec(request.workSpec);
        }
        continuation.enqueued = true;
    }
}
