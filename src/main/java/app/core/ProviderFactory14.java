/*
 * Supplies a ValueExecutorPair that joins the shared background executor with one of two sources.
 * The USE_FLAGGED_SOURCE feature flag picks the source and is read again on every get call.
 */
package app.core;

public final class ProviderFactory14 implements ClientListener {
    public final Provider5 userProvider;
    public final Provider5 configProvider;

    public ProviderFactory14(Provider5 provider5, Provider5 provider52, Provider5 provider53) {
        this.userProvider = provider5;
        this.configProvider = provider53;
    }

    @Override
    public final Object get() {
        DefaultSource defaultSource = (DefaultSource) this.userProvider.get();
        Executor2 executor2 = ExecutorHolder.backgroundExecutor;
        // get fails if the background executor holder has not been set.
        Preconditions2.checkNotNull(executor2);
        // Both sources are fetched from their providers before the flag is read, whichever one is
        // then used.
        FlaggedSource flaggedSource = (FlaggedSource) this.configProvider.get();
        Flag flag = FeatureFlags.USE_FLAGGED_SOURCE;
        if (((Boolean) Config2.instance.flags.getValue(flag)).booleanValue()) {
            return new ValueExecutorPair(flaggedSource, executor2);
        }
        return new ValueExecutorPair(defaultSource, executor2);
    }
}
