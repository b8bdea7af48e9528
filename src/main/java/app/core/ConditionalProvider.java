/*
 * Returns one of two provided listeners, paired with the background executor, choosing between
 * them by a feature flag.
 */
package app.core;

public final class ConditionalProvider implements ClientListener {
    public final Provider5 primaryProvider;
    public final Provider5 fallbackProvider;
    public ConditionalProvider(Provider5 primaryProvider, Provider5 defaultProvider, Provider5 experimentProvider) {
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = experimentProvider;
    }

    @Override
    public final Object get() {
        PrimaryListener newListener = (PrimaryListener) this.primaryProvider.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        ExperimentListener oldListener = (ExperimentListener) this.fallbackProvider.get();
        Flag flag = FeatureFlags.experimentListenerEnabled;
        Boolean enabled = (Boolean) Config2.instance.flagReader.read(flag);
        // When experimentListenerEnabled reads true the fallback provider's listener is used,
        // otherwise the primary one; both providers are queried on every call either way.
        return enabled.booleanValue() ? new ValueExecutorPair(oldListener, executor) : new ValueExecutorPair(newListener, executor);
    }
}
