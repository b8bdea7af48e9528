/*
 * Builds a TaskFuture for each submitted callable, passing along the given executor, the shared
 * PipelineList and the disabled flag fixed at construction.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableExecutor {
    public final boolean disabled;

    public final PipelineList shim;
    public CallableExecutor(boolean disabled, PipelineList shim) {
        this.disabled = disabled;
        this.shim = shim;
    }
    public final CallbackFuture submit(
            Callable callable, Executor executor) {
        return new TaskFuture(this.shim, this.disabled, executor, callable);
    }
}
