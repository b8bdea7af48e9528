/*
 * Pairs an Executor with a ComponentLoader listener; both are final and set once in the
 * constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final Executor executor;
    public final ComponentLoader listener;

    public ExecutorBinding(final Executor executor, final ComponentLoader listener) {
        this.executor = executor;
        this.listener = listener;
    }

}
