/*
 * Builds a new ProvidedService from ten injected providers each time get is called. The
 * constructor stores its arguments in the same order as the fields. In get, three providers are
 * cast to concrete supplier classes and read through their source field, four are called through
 * get and their results cast, and three are cast and queried through their own getter. Every cast
 * requires the provider passed at that position to be exactly that type, or get throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ServiceProviderFactory2 implements ClientListener {
    public final Provider5 sessionProvider;
    public final Provider5 configProvider;
    public final Provider5 storageProvider;
    public final Provider5 clockProvider;
    public final Provider5 loggerProvider;
    public final Provider5 eventProvider;
    public final Provider5 contextProvider;
    public final Provider5 clientProvider;
    public final Provider5 analyticsProvider;
    public final Provider5 cacheProvider;

    public ServiceProviderFactory2(Provider5 provider, Provider5 provider2, Provider5 provider3, Provider5 provider4, Provider5 provider5, Provider5 provider6, Provider5 provider7, Provider5 provider8, Provider5 provider9, Provider5 provider10) {
        this.sessionProvider = provider;
        this.configProvider = provider2;
        this.storageProvider = provider3;
        this.clockProvider = provider4;
        this.loggerProvider = provider5;
        this.eventProvider = provider6;
        this.contextProvider = provider7;
        this.clientProvider = provider8;
        this.analyticsProvider = provider9;
        this.cacheProvider = provider10;
    }

    @Override
    public final Object get() {
        // Argument order here must match the ProvidedService constructor's parameter order.
        return new ProvidedService(((ValueProvider4) this.sessionProvider).source.session, ((FieldSupplier) this.configProvider).source.config, ((StorageSupplier) this.storageProvider).source.storage, (ImpressionData) this.clockProvider.get(), (NodeSource) this.loggerProvider.get(), (TrackSource) this.eventProvider.get(), (Context) this.contextProvider.get(), ((ConfigProvider2) this.clientProvider).getConfig(), ((ValueSupplier13) this.analyticsProvider).getSource(), ((ContextProvider2) this.cacheProvider).getResult());
    }
}
