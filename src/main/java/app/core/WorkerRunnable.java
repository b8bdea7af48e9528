/*
 * Runnable whose subclasses supply doWork, while run records SUCCESS, or a Failure carrying the
 * thrown error, in resultHolder. It also offers helpers that schedule work through a
 * DatabaseHolder and that cancel one work item with all its dependents, first in the database,
 * then in the processor, then in each scheduler.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class WorkerRunnable implements Runnable {
    public final StateRegistry resultHolder;

    public WorkerRunnable() {
        this.resultHolder = new StateRegistry();
    }

    public abstract void doWork();

    @Override // java.lang.Runnable
    public void run() {
        try {
            doWork();
            this.resultHolder.dispatchState(Operation.SUCCESS);
        } catch (Throwable th) {
            resultHolder.dispatchState(new Operation.State.Failure(th));
        }
    }

    public void scheduleWork(DatabaseHolder databaseHolder) {
        ScheduleHelper.schedule(databaseHolder.configuration, databaseHolder.workDatabase, databaseHolder.schedulers);
    }

    public void cancelWorkChain(DatabaseHolder workContext, String id) {
        WorkDatabase workDatabase = workContext.workDatabase;
        DaoSource workSpecDao = workDatabase.workSpecDao();
        ExtraMarker dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(id);
        // Breadth-first walk over dependents: for A -> B -> C, A is handled, then B, then C.
        while (!linkedList.isEmpty()) {
            String str = (String) linkedList.remove();
            WorkSpecDao workSpecDao2 = (WorkSpecDao) workSpecDao;
            WorkInfoState workInfoState = workSpecDao2.getState(str);
            // Finished work keeps its SUCCEEDED or FAILED state, but its dependents are still
            // visited.
            if (!(workInfoState == WorkInfoState.SUCCEEDED || workInfoState == WorkInfoState.FAILED)) {
                workSpecDao2.setState(WorkInfoState.CANCELLED, str);
            }
            linkedList.addAll(((DependencyStore) dependencyDao).dependentIds(str));
        }
        WorkProcessor processor = workContext.processor;
        synchronized (processor.lock) {
            Logger2.getInstance().debug(WorkProcessor.TAG, String.format("Processor cancelling %s", id));
            processor.cancelledIds.add(id);
            WorkerHandle handle = processor.activeWorkers.remove(id);
            boolean z = handle != null;
            // A running worker is stopped in preference to a queued one, which is removed and
            // stopped only when none was active, and refreshState runs only in the active case.
            WorkProcessor.stopWorker(id, handle == null ? processor.queuedWorkers.remove(id) : handle);
            if (z) {
                processor.refreshState();
            }
        }
        // Schedulers receive only the root id, not its dependents.
        for (WorkScheduler scheduler : workContext.schedulers) {
            scheduler.cancel(id);
        }
    }
}
