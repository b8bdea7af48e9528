/*
 * Each get fetches both sources from their providers and the shared background executor, which
 * must not be null. It then reads the useFlaggedSource flag from Config2's flag store and pairs
 * the executor with the flagged source when the flag is true, or with the primary source
 * otherwise. The flag is read on every call, so a change to it takes effect on the next get.
 */
package app.core;

/** Builds a ValueExecutorPair from one of two sources, depending on a flag. */
public final class DualProviderFactory implements ClientListener {
    public final Provider5 primaryProvider;

    public final Provider5 flaggedProvider;

    public DualProviderFactory(
            Provider5 primaryProvider,
            Provider5 executorProvider,
            Provider5 flaggedProvider) {
        this.primaryProvider = primaryProvider;
        this.flaggedProvider = flaggedProvider;
    }

    @Override
    public final Object get() {
        PrimarySource primary = (PrimarySource) primaryProvider.get();
        Executor2 executor = ExecutorHolder.backgroundExecutor;
        Checks.checkNotNull(executor);
        FlaggedSource flagged = (FlaggedSource) flaggedProvider.get();
        Flag flag = Flags.useFlaggedSource;
        return ((Boolean) Config2.instance.flagStore.get(flag)).booleanValue()
                ? new ValueExecutorPair(flagged, executor)
                : new ValueExecutorPair(primary, executor);
    }
}
