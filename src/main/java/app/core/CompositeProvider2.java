/*
 * Builds a Dependencies bundle from the two shared static executors, a storage object taken from
 * the config provider and a lazy handle to the timeout provider.
 */
package app.core;

public final class CompositeProvider2 implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 timeoutProvider;

    public CompositeProvider2(Provider5 backgroundExecutor, Provider5 loaderExecutor, Provider5 configProvider, Provider5 timeoutProvider) {
        this.configProvider = configProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public final Dependencies get() {
        Executor2 loaderExecutor = TaskExecutors.loaderExecutor;
        Preconditions2.checkNotNull(loaderExecutor);
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        // configProvider must be a SchedulerProvider and is resolved now. timeoutProvider is only
        // wrapped by DoubleCheck.lazy.
        AdsServiceConnection storageSettings = ((SchedulerProvider) configProvider).get();
        ValueProvider2 triggerManager = DoubleCheck.lazy(timeoutProvider);
        return new Dependencies(loaderExecutor, backgroundExecutor, storageSettings, triggerManager);
    }
}
