/*
 * Factory that, on each get, reads an AdResponse from the stored provider and returns it in a new
 * ValueExecutorPair with the default task executor.
 */
package app.core;

public final class CombinedValueProvider implements InstanceFactory {
    public final DependencyProvider provider;

    @Override
    public final Object get() {
        DependencyProvider dependencyProvider = this.provider;
        // The cast throws ClassCastException if the provider returns anything other than an
        // AdResponse.
        AdResponse adResponse = (AdResponse) dependencyProvider.get();
        Executor2 executor = TaskExecutors.defaultExecutor;
        Preconditions2.checkNotNull(executor);
        return new ValueExecutorPair(adResponse, executor);
    }

    /**
     * Only the second argument is kept; the module and the other provider are ignored.
     */
    public CombinedValueProvider(ProviderModule module, DependencyProvider provider, DependencyProvider otherProvider) {
        this.provider = provider;
    }
}
