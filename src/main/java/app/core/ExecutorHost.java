/*
 * Holds the executor given at construction, which is never replaced afterward.
 */
package app.core;

import java.util.concurrent.Executor;

/** A task runner that exposes the executor its work is posted to. */
public class ExecutorHost extends TaskRunner2 {
    public final Executor executor;

    public ExecutorHost(Executor executor) {
        this.executor = executor;
    }
}
