/*
 * execute runs each command synchronously, so nothing is queued and a task's exception reaches the
 * caller.
 */
package app.core;

import java.util.concurrent.Executor;

/** Runs each task at once, on the thread that hands it in. */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}
