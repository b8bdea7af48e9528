/*
 * Looks up the ids for workSpecId through the WorkSpecStore, passes each one to cancelWorkChain,
 * and commits only when the loop finishes without throwing.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Cancels the work ids returned for a key in one database
 * transaction and optionally reschedules work afterwards.
 */
public class DeleteWorkRunnable extends WorkerRunnable {
    public final DatabaseHolder workManager;
    public final String workSpecId;
    public final boolean shouldReschedule;

    public DeleteWorkRunnable(DatabaseHolder workManager, String workSpecId,
                              boolean shouldReschedule) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.shouldReschedule = shouldReschedule;
    }

    @Override
    public void doWork() {
        WorkDatabase workDatabase = workManager.workDatabase;
        workDatabase.beginTransaction();
        try {
            WorkSpecStore workSpec = workDatabase.workSpecDao();
            List<String> workSpecIdAndDependents =
                    ((WorkSpecStoreImpl) workSpec).getWorkSpecIds(workSpecId);

            // Cancel every returned work id.
            for (String id : workSpecIdAndDependents) {
                cancelWorkChain(workManager, id);
            }

            // This line is reached only if every cancel returned normally; otherwise
            // endTransaction in the finally block rolls the whole batch back and the exception
            // propagates.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Rescheduling runs after the transaction has ended, and it is skipped whenever an
        // exception left the try block.
        if (shouldReschedule) {
            scheduleWork(workManager);
        }
    }
}
