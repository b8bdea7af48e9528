/*
 * Stops one work spec inside a single database transaction. It first checks, under the processor
 * lock, whether the processor has an active worker for the id. A foreground stop goes straight to
 * stopForegroundWork. A normal stop first moves a spec that the database marks RUNNING but that
 * has no live worker back to ENQUEUED, then calls stopWork. The stop result is logged, the
 * transaction is marked successful, and endTransaction in finally always closes it.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger2.createTag("StopWorkRunnable");

    public final DatabaseHolder processor;
    public final String workSpecId;
    public final boolean foregroundStop;

    public StopWorkRunnable(final DatabaseHolder processor, final String workSpecId, final boolean b) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.foregroundStop = b;
    }

    @Override
    public void run() {
        final WorkDatabase workDatabase = this.processor.workDatabase;
        final WorkProcessor processor = this.processor.processor;
        final DaoSource workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            final String workSpecId = this.workSpecId;
            final boolean isRunning;
            // The lock covers only the map lookup, so the worker may start or finish before the
            // answer is used.
            synchronized (processor.lock) {
                isRunning = processor.activeWorkers.containsKey(workSpecId);
            }
            final boolean interrupted;
            if (this.foregroundStop) {
                interrupted = processor.stopForegroundWork(this.workSpecId);
            } else {
                if (!isRunning && ((WorkSpecDao) workSpecDao).getState(this.workSpecId) == WorkInfoState.RUNNING) {
                    ((WorkSpecDao) workSpecDao).setState(WorkInfoState.ENQUEUED, this.workSpecId);
                }
                interrupted = processor.stopWork(this.workSpecId);
            }
            Logger2.getInstance().debug(StopWorkRunnable.TAG,
                    String.format("StopWorkRunnable for %s; Processor.stopWork = %s", new Object[]{this.workSpecId, interrupted}));
            // Without this mark, endTransaction rolls back the ENQUEUED state change.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

}
