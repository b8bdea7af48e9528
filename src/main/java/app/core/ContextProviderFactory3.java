/*
 * Assembles a ContextBundle from four injected providers on every get call. Only the context
 * provider is asked through get. The other three are cast to concrete module types and read
 * directly, so any other Provider5 implementation in those slots fails with a ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ContextProviderFactory3 implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 sessionProvider;
    public final Provider5 clientProvider;

    public ContextProviderFactory3(Provider5 contextProvider, Provider5 configProvider, Provider5 sessionProvider, Provider5 clientProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ConfigurationListener config = ((ConfigModule) this.configProvider).component.config;
        AdRequestParcel request = ((AdRequestModule) sessionProvider).provide();
        // The client provider's delegate needs a second cast, to ServiceFactoryHolder, whose get
        // supplies the factory.
        ServiceFactory factory = ((ServiceFactoryHolder) ((ServiceModule) clientProvider).delegate).get();
        return new ContextBundle(context, config, request, factory);
    }
}
