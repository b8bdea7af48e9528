/*
 * Runs every task synchronously on the thread that submits it, with a shutdown flag as its only
 * state, so exceptions from a task reach the caller of execute.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/** An executor service that runs each task at once on the calling thread. */
public final class DirectExecutorService extends AbstractExecutorService {
    public static final DirectExecutorService INSTANCE = new DirectExecutorService();

    /**
     * Volatile, so a shutdown on one thread is seen by execute on another.
     */
    public volatile boolean shutdown;

    @Override
    public void execute(Runnable command) {
        if (shutdown) {
            throw new java.util.concurrent.RejectedExecutionException("Executor already shutdown");
        }
        command.run();
    }

    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown = true;
        // Nothing is ever queued, so there is never anything to hand back.
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        return shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns at once instead of waiting; the result is just the flag.
        return shutdown;
    }
}
