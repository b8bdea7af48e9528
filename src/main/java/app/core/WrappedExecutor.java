/*
 * Forwards running and lifecycle calls to a wrapped ExecutorService, so shutdown and termination
 * state live only in the delegate.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the listenable tasks on a plain executor service, which also keeps the lifecycle. */
public final class WrappedExecutor extends ListenableExecutorService {
    /**
     * Receives every call unchanged; this wrapper keeps no state of its own.
     */
    public final ExecutorService delegate;

    public WrappedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
