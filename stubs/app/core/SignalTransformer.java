package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's step that turns generated signals into the result: the task graph runs no step. */
public final class SignalTransformer {
    public final Executor executor;
    public final ExecutorHolder executorHolder;

    public SignalTransformer(Executor executor, ExecutorHolder executorHolder) {
        this.executor = executor;
        this.executorHolder = executorHolder;
    }
}
