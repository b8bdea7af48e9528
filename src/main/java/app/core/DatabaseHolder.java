/*
 * Builds the process-wide work manager lazily on the first request and keeps it in a static field.
 * It wires an in-memory work database, a processor, an empty scheduler list and a single-thread
 * executor around the application context. Callers reach these parts through the public final
 * fields. getInstance is synchronized, so concurrent first calls still create only one holder.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The process's work manager: the work database, the processor that runs the work, the schedulers
 * and the executor its tasks run on.
 */
public class DatabaseHolder {
    /**
     * Null until the first getInstance call; nothing here resets it.
     */
    private static DatabaseHolder instance;

    public final Context context;
    /** The settings the manager was started with; none are given to this one. */
    public final Object configuration;
    public final TaskRunner2 taskExecutor;
    public final WorkDatabase workDatabase;
    public final WorkProcessor processor;
    public final List<WorkScheduler> schedulers;

    public DatabaseHolder(Context context, Object configuration, TaskRunner2 taskExecutor,
            WorkDatabase workDatabase, WorkProcessor processor, List<WorkScheduler> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.processor = processor;
        this.schedulers = schedulers;
    }

    public static synchronized DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so a holder that outlives
            // an activity does not hold on to it; the single-thread executor runs tasks one at a
            // time in the order they are submitted.
            instance = new DatabaseHolder(context.getApplicationContext(), null,
                    new ExecutorHost(Executors.newSingleThreadExecutor()), new WorkDatabase() {
                        // One in-memory store serves both work-spec DAOs; dependencies have their own.
                        private final WorkSpecStoreImpl workSpecs = new WorkSpecStoreImpl();
                        private final WorkDependencyStore dependencies = new WorkDependencyStore();

                        @Override
                        public WorkSpecStore workSpecDao() {
                            return workSpecs;
                        }

                        @Override
                        public WorkSpecDao static_() {
                            return workSpecs;
                        }

                        @Override
                        public ExtraMarker dependencyDao() {
                            return dependencies;
                        }
                    }, new WorkProcessor(), new ArrayList<>());
        }
        return instance;
    }
}
