/*
 * Completes with the return value of a Callable once its input futures are done. runTask submits
 * the runner to the listener executor, and a rejected submission fails this future with the
 * rejection. interruptTask interrupts the runner if it is still held, and clearTask releases the
 * inputs and, for decision 1, the runner too.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

/**
 * {@link AbstractTaskFuture} that completes using the return value of a {@link Callable}.
 */
public final class TaskFuture extends AbstractTaskFuture {

    public TaskFuture(
            ImmutableCollectionBase2 futures,
            boolean allMustSucceed,
            Executor listenerExecutor,
            Callable callable) {
        super(futures, allMustSucceed, false);
        this.task = new TaskCallableRunner(this, callable, listenerExecutor);
        // The runner is assigned before init(), so any call init() makes back into this object
        // already finds it.
        init();
    }

    @CheckForNull public TaskCallableRunner task;

    @Override
    public final void interruptTask() {
        // Read once into a local so the null check and the call use the same value even if
        // clearTask clears the field.
        InterruptibleTask localTask = task;
        if (localTask != null) {
            localTask.interrupt();
        }
    }

    @Override
    public final void runTask() {

        TaskCallableRunner localTask = task;
        if (localTask != null) {
            try {
                localTask.executor.execute(localTask);
            } catch (RejectedExecutionException e) {
                localTask.future.setException(e);
            }
        }
    }

    @Override
    public final void onValueSet(int index, @CheckForNull Object value) {}

    @Override
    public final void clearTask(int decision) {
        // Release the input futures.
        futures = null;
        if (decision == 1) {
            this.task = null;
        }
    }

}
