/*
 * Wraps an Executable so it can be used where a Callable is expected; call runs the task, lets its
 * exceptions propagate and always returns null.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Adapts an [Executable] to the [Callable] interface.
 */
public final class CallableAdapter implements Callable {
    public final Executable task;

    @Override
    public final Object call() throws Exception {
        this.task.execute();
        return null;
    }

    public CallableAdapter(final Executable task) {
        this.task = task;
    }
}
