/*
 * Loads a work spec by id from the database. If the spec exists and has constraints, it is
 * registered with the dispatcher, and the updated tracked set is passed to the command handler.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkSpecRunnable implements Runnable {
    public final WorkDatabase database;
    public final ForegroundDispatcher scheduler;
    public final String workSpecId;

    public WorkSpecRunnable(ForegroundDispatcher foregroundDispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.scheduler = foregroundDispatcher;
        this.database = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public void run() {
        WorkSpec workSpec = ((WorkSpecQueries) this.database.static_()).getWorkSpec(this.workSpecId);
        // Specs that are missing or have no constraints are ignored.
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both collections change, and the handler is told, under the dispatcher's lock, which
            // keeps them consistent with other code that holds that lock.
            synchronized (this.scheduler.lock) {
                this.scheduler.pendingWorkSpecs.put(this.workSpecId, workSpec);
                this.scheduler.trackedWorkSpecs.add(workSpec);
                this.scheduler.commandHandler.onWorkUpdated(this.scheduler.trackedWorkSpecs);
            }
        }
    }
}
