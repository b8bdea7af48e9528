/*
 * Bundles a callback executor, a work executor and a DiffUtil item callback as final fields that
 * are set once. The nested Builder keeps the item callback and a mutable main-thread executor,
 * while its static sExecutor and LOCK are shared by every Builder instance.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPair<T> {
    public final Executor callbackExecutor;
    public final Executor executor;
    public final DiffUtil.ItemCallback<T> callback;

    public ExecutorPair(Executor callbackExecutor, Executor executor, DiffUtil.ItemCallback<T> callback) {
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
        this.callback = callback;
    }

    public static final class Builder<T> {
        public static final Object LOCK;
        public static Executor sExecutor;
        public final DiffUtil.ItemCallback<T> callback;
        public Executor mainThreadExecutor;

        public Builder(final DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }

        static {
            LOCK = new Object();
        }
    }
}
