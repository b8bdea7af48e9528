/*
 * Offers one static entry point that, as the code stands, never calls any scheduler, whatever
 * arguments it receives.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Hands the work that is due to the schedulers (WorkManager's Schedulers.schedule). The work
 * database here keeps no work specs (its DAO declares no queries), so there is no eligible work to
 * hand on: with no schedulers, or with none due, nothing happens.
 */
public final class ScheduleHelper {
    private ScheduleHelper() {
    }

    public static void schedule(Object configuration, WorkDatabase workDatabase, List<WorkScheduler> schedulers) {
        // A null list is treated the same as an empty one.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        // No work specs can be read from workDatabase, so no scheduler is asked to schedule any.
    }
}
