package app.core;

import android.content.Context;

public final class ServiceProviderFactory implements ClientListener {
    public final Provider5 contextProvider;

    public final Provider5 factoryProvider;

    public ServiceProviderFactory(Provider5 contextProvider, Provider5 factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final ServiceProvider get() {
        Context context = (Context) contextProvider.get();
        BaseFactory factory = (BaseFactory) factoryProvider.get();

        return new ServiceProvider(context, factory);
    }
}
