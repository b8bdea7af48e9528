/*
 * Bundles an executor, a scheduler and a callback future with two volatile flags, running and
 * pending. Calling dispatch hands a ResetFlagRunnable built from the dispatcher to the blocking
 * executor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AsyncDispatcher
{
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Volatile so a write on one thread is seen by others without locking. It starts true.
     */
    public volatile boolean running = true;
    public final CallbackFuture future;

    public AsyncDispatcher(Executor executor,
                    ScheduledExecutorService scheduler,
                    CallbackFuture future)
    {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }

    /**
     * Returns at once; the queued runnable runs later on the blocking executor.
     */
    public static void dispatch(AsyncDispatcher dispatcher)
    {
        TaskExecutors.blockingExecutor.execute(
                new ResetFlagRunnable(dispatcher));
    }

    /** Set while a dispatch is queued and not yet run. */
    public volatile boolean pending;
}
