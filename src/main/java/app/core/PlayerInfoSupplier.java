/*
 * Supplies a ValueExecutorPair made of the background executor and one of two provided values,
 * picked by the preferTaskLabelLogger flag.
 */
package app.core;

public final class PlayerInfoSupplier implements ClientListener {
    public final Provider5 first;
    public final Provider5 second;

    public PlayerInfoSupplier(Provider5 first, Provider5 unusedProvider, Provider5 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, before the flag is read, even though only one
        // result is used.
        ProgressTracker progressTracker = (ProgressTracker)this.first.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        TaskLabelLogger taskLabelLogger = (TaskLabelLogger)this.second.get();
        Flag flag = FeatureFlags.preferTaskLabelLogger;
        return ((Boolean)Config2.instance.flags.get(flag)).booleanValue() ? new ValueExecutorPair(taskLabelLogger, executor) : new ValueExecutorPair(progressTracker, executor);
    }
}
