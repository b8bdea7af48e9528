package app.core;

public final class ServiceProviderFactory implements ClientListener {
    public final Provider5 contextProvider;

    public final Provider5 factoryProvider;

    public ServiceProviderFactory(Provider5 contextProvider, Provider5 factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    /** A provider of the adapter wrapper over this factory's context and loader providers. */
    @Override
    public final ServiceProvider get() {
        return new ServiceProvider(contextProvider, factoryProvider);
    }
}
