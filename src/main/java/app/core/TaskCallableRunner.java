/*
 * Connects an InterruptibleTask to a TaskFuture. compute calls the callable, and onSuccess or
 * onFailure pushes the outcome into the future after clearing its task field. shouldSkip lets the
 * run be skipped once the future is already done, for example after cancellation.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Runs the callable of a combined future on its executor once the inputs are done, and completes the future. */
public final class TaskCallableRunner extends InterruptibleTask {
    public final TaskFuture future;
    public final Callable callable;
    public final Executor executor;

    public TaskCallableRunner(TaskFuture future, Callable callable, Executor executor) {
        this.future = future;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public Object compute() throws Exception {
        return callable.call();
    }

    @Override
    public String describe() {
        return callable.toString();
    }

    @Override
    public void onFailure(Throwable error) {
        // Cleared first in both paths, so the future drops its reference to this runner before it
        // completes.
        future.task = null;
        if (error instanceof ExecutionException) {
            // ExecutionException is unwrapped so the future fails with the underlying cause, not
            // the wrapper. A CancellationException cancels the future without interrupting.
            future.setException(error.getCause());
        } else if (error instanceof CancellationException) {
            future.cancel(false);
        } else {
            future.setException(error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        future.task = null;
        future.set(result);
    }

    @Override
    public boolean shouldSkip() {
        return future.isDone();
    }
}
