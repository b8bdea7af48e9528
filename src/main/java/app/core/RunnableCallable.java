/*
 * Adapts a Runnable to a Callable: call runs the task and returns null, and any exception from the
 * task passes through.
 */
package app.core;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {
    public final Runnable task;

    public RunnableCallable(SerialTaskRunner taskRunner, Runnable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        this.task.run();
        return null;
    }
}
