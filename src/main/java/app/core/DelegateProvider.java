/*
 * Pairs the client taken from the stored provider with the inline executor, building a new
 * ValueExecutorPair on each get call.
 */
package app.core;

public final class DelegateProvider implements ClientListener {
    public final Provider5 provider;

    @Override
    public final Object get() {
        AdLoadTracker providerClient = (AdLoadTracker)provider.get();
        return new ValueExecutorPair(providerClient, TaskExecutors.inlineExecutor);
    }

    public DelegateProvider(UtilityHolder module, Provider5 mainThreadExecutorProvider) {
        this.provider = mainThreadExecutorProvider;
    }
}
