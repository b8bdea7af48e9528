/*
 * One shared instance owns a ScheduledThreadPoolExecutor, and dispatch, delayed resumes and
 * timeouts all hand their work to it. A delayed resume is a timeout whose block resumes the
 * continuation on this dispatcher, and cancelling the continuation cancels that scheduled task.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The default dispatcher: runs blocks on a pool of background daemon threads, one per CPU and at
 * least two, and runs delayed resumes and timeouts on the same pool.
 */
public final class DefaultScheduler extends AbstractScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    public final ScheduledThreadPoolExecutor executor;

    private DefaultScheduler() {
        // The pool size is the CPU count but never below two, so one CPU gives two threads and
        // eight CPUs give eight; daemon threads do not keep the JVM alive.
        executor = new ScheduledThreadPoolExecutor(Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void scheduleResume(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Stoppable handle = scheduleTimeout(timeMillis, () -> continuation.dispatchResume(this, Unit.INSTANCE), continuation.getContext());
        continuation.invokeOnCancellation(cause -> {
            handle.stop();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Stoppable scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture<?> future = executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        // cancel(false) does not interrupt a block that is already running; it only stops one that
        // has not started.
        return () -> future.cancel(false);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
