/*
 * Assembles an AdServiceImpl from thirteen injected dependency providers each time get is called.
 * Most providers are asked for a value through get, and the result is cast to the type the service
 * constructor expects. Four are instead cast to a narrower provider type and read through a
 * specific accessor: the context, the source, the module's context and the snapshot. The
 * constructor only stores the providers, so nothing is resolved until get runs, and each call
 * builds a new service.
 */
package app.core;

public final class AdServiceImplProvider implements ClientListener {
    public final DependencyProvider adConfigProvider;
    public final DependencyProvider bridgeProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider eventProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider reporterProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider scheduleProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider signalProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider tokenProvider;

    @Override
    public final Object get() {
        // Argument order must match the AdServiceImpl constructor. Field names do not match what
        // each provider supplies here (for example, clockProvider yields the MobileAdsInitializer
        // and signalProvider yields the Host), so a wrong provider only shows up as a
        // ClassCastException when get runs. The module context is wrapped in a new ContextHolder
        // on every call.
        return new AdServiceImpl(((ContextSource) this.contextProvider).getContext(), ((SourceSupplier) this.settingsProvider).getSource(), (JsonParserFactory) this.adConfigProvider.get(), (JsonResponseReader) this.requestProvider.get(), (Host) this.signalProvider.get(), (MobileAdsInitializer) this.clockProvider.get(), (ListenerComponent) this.loggerProvider.get(), (CacheHolder) this.eventProvider.get(), (ConfigOwner) this.storageProvider.get(), new ContextHolder(((ModuleHolder) this.bridgeProvider).module.context), (CuiPinger) this.scheduleProvider.get(), ((SnapshotProvider) this.tokenProvider).get(), (StateHolder) this.reporterProvider.get());
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass providers
     * in this constructor's order.
     */
    public AdServiceImplProvider(DependencyProvider contextProvider, DependencyProvider settingsProvider, DependencyProvider adConfigProvider, DependencyProvider requestProvider, DependencyProvider signalProvider, DependencyProvider clockProvider, DependencyProvider loggerProvider, DependencyProvider eventProvider, DependencyProvider storageProvider, DependencyProvider bridgeProvider, DependencyProvider scheduleProvider, DependencyProvider tokenProvider, DependencyProvider reporterProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.requestProvider = requestProvider;
        this.signalProvider = signalProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.eventProvider = eventProvider;
        this.storageProvider = storageProvider;
        this.bridgeProvider = bridgeProvider;
        this.scheduleProvider = scheduleProvider;
        this.tokenProvider = tokenProvider;
        this.reporterProvider = reporterProvider;
    }
}
