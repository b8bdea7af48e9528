/*
 * Provider that pairs the reporter from its stored provider with the shared background executor,
 * returning a new ValueExecutorPair on each zzb call.
 */
package app.core;

public final class ProviderFactory8 implements ClientListener {
    public ProviderFactory8(AdWrapper module, Provider5 reporterProvider, Provider5 otherProvider) {
        super();
        this.provider = reporterProvider;
    }

    public final Object zzb() {
        ScreenNameReporter reporter = (ScreenNameReporter) this.provider.zzb();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new ValueExecutorPair(reporter, executor);
    }

    public final Provider5 provider;
}
