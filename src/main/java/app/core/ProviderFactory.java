package app.core;

public final class ProviderFactory implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 clockProvider;

    // The first provider is not used; the background executor is read directly.
    public ProviderFactory(Provider5 backgroundExecutorProvider,
                              Provider5 configProvider,
                              Provider5 clockProvider) {
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Session get() {
        // The executor comes from the shared static field and is read on every call.
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Checks.verify(executor);
        // The config provider must be a ConfigBundleFactory, or this cast throws.
        return new Session(executor,
                ((ConfigBundleFactory) this.configProvider).get(),
                (Clock3) this.clockProvider.get());
    }

    /** A provider of the ad graph that asks the given provider once and then keeps its value. */
    public static Provider5 create(Object delegate) {
        return ProviderCache.cached(delegate);
    }
}
