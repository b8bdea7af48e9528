/*
 * Builds a new OmidSessionAdapter on every get call from four providers: a context, a config
 * result, a reporting client and an ad controller, fetched in that order.
 */
package app.core;

import android.content.Context;

public final class ComponentFactory2 implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 storageProvider;
    public final Provider5 signalProvider;

    public ComponentFactory2(Provider5 contextProvider, Provider5 configProvider, Provider5 storageProvider, Provider5 signalProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        // Each provider is cast to a concrete type, so a provider of another kind fails here with
        // ClassCastException at get time, not at construction.
        Context context = ((ContextSource) contextProvider).getContext();
        ResultHolder2 configResolver = ((SupplierAdapter2) configProvider).getValue();
        ReportingClient storageResolver = ((ProviderFactory15) storageProvider).get();
        AdController serviceWrapper = (AdController) signalProvider.get();
        return new OmidSessionAdapter(context, configResolver, storageResolver, serviceWrapper);
    }
}
