/*
 * Bundles a scheduled executor, two Executor2 schedulers, a clock and a logger into final fields
 * set once at construction; the static backgroundExecutor is instead read from TaskExecutors and
 * shared by every instance.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    /** The shared background executor the ad graph's providers pair their values with. */
    public static final Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;

    public final ScheduledExecutorService executor;
    public final Executor2 ioScheduler;
    public final Executor2 computeScheduler;
    public final ServiceConnectionTask clock;
    public final ValueProvider2 logger;

    /**
     * No argument is null-checked; each is stored exactly as given.
     */
    public ExecutorHolder(
            ScheduledExecutorService executor,
            Executor2 ioScheduler,
            Executor2 computeScheduler,
            ServiceConnectionTask clock,
            ValueProvider2 logger) {
        this.executor = executor;
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.clock = clock;
        this.logger = logger;
    }
}
