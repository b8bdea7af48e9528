/*
 * Builds a new ScreenOpener on each get call from ten providers supplied at construction. Four
 * providers are asked through get; the other six are cast to specific wrapper types whose fields
 * or methods are read directly, so each must be of that type or get fails with ClassCastException.
 */
package app.core;

public final class ComponentFactory7 implements ClientListener {

    public final Provider5 settingsProvider;
    public final Provider5 clockProvider;
    public final Provider5 storageProvider;
    public final Provider5 contextProvider;
    public final Provider5 handlerProvider;
    public final Provider5 cacheProvider;
    public final Provider5 viewProvider;
    public final Provider5 loggerProvider;
    public final Provider5 scopeProvider;
    public final Provider5 listenerProvider;

    public ComponentFactory7(
            Provider5 settings,
            Provider5 clock,
            Provider5 storage,
            Provider5 context,
            Provider5 handler,
            Provider5 cache,
            Provider5 view,
            Provider5 logger,
            Provider5 scope,
            Provider5 listener) {
        this.settingsProvider = settings;
        this.clockProvider = clock;
        this.storageProvider = storage;
        this.contextProvider = context;
        this.handlerProvider = handler;
        this.cacheProvider = cache;
        this.viewProvider = view;
        this.loggerProvider = logger;
        this.scopeProvider = scope;
        this.listenerProvider = listener;
    }

    @Override
    public final ScreenOpener get() {
        return new ScreenOpener(
            (Config4) settingsProvider.get(),
            ((TaskSupplier) clockProvider).getSource(),
            ((ValueWrapper) storageProvider).value,
            ((SettingsWrapper) contextProvider).value,
            ((ValueSupplierWrapper) handlerProvider).delegate,
            ((ComponentHolder) cacheProvider).delegate.value,
            ((ValueProviderAdapter) viewProvider).provider.view,
            (SettingsListener) loggerProvider.get(),
            (EventKeyLog) scopeProvider.get(),
            (ScopeHolder) listenerProvider.get()
        );
    }
}
