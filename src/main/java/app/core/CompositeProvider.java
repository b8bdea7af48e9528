/*
 * Assembles a RequestComponents on each get call from three providers: the app ID from the params
 * provider's source, an AdController from the header provider, and a result holder from the config
 * provider, which must be a SupplierAdapter2.
 */
package app.core;

public final class CompositeProvider implements ClientListener {
    public final Provider5 headerProvider;
    public final Provider5 configProvider;
    public final Provider5 paramsProvider;

    public CompositeProvider(final Provider5 paramsProvider, final Provider5 headerProvider, final Provider5 configProvider) {
        this.paramsProvider = paramsProvider;
        this.headerProvider = headerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final String appId = ((FlagSupplier)this.paramsProvider).source.appId;
        final AdController adController = (AdController)this.headerProvider.get();
        final ResultHolder2 resultHolder = ((SupplierAdapter2)this.configProvider).getValue();
        return new RequestComponents(appId, adController, resultHolder);
    }
}
