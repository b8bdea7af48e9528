/*
 * Supplier that builds a new ViewTreeInfo on every get() call. It combines an executor from the
 * model provider, the shared static background executor, a context, a request result and a
 * container taken from the other providers. The second constructor argument is not stored.
 */
package app.core;

public final class BannerViewFactory implements Supplier {

    public final DependencyProvider requestProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider modelProvider;
    public final DependencyProvider containerProvider;

    public BannerViewFactory(DependencyProvider modelProvider,
                             DependencyProvider unusedProvider,
                             DependencyProvider contextProvider,
                             DependencyProvider requestProvider,
                             DependencyProvider containerProvider) {
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = (Executor2) modelProvider.get();
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        // The background executor is a static field rather than one of the providers, so it is
        // checked here before it is passed on.
        Preconditions2.checkNotNull(backgroundExecutor);
        // Three providers are cast to concrete types and read directly instead of through get().
        // Each must be an instance of that type, or the cast throws ClassCastException.
        return new ViewTreeInfo(executor,
                backgroundExecutor,
                ((ContextSource) contextProvider).getContext(),
                ((ContextProvider2) requestProvider).getResult(),
                ((ValueProviderAdapter) containerProvider).provider.container);
    }
}
