/*
 * Provider that builds a new SessionFactory6 from six dependencies on each get. Config, event log
 * and user source come from their providers' get. Store, presenter and settings are read straight
 * from the provider objects, so those must be a ValueSupplierWrapper, a TaskSupplier and a
 * SettingsProvider.
 */
package app.core;

/**
 * Factory for creating session factories.
 */
public final class ServiceFactory11 implements ClientListener {

    public final Provider5 configProvider;
    public final Provider5 sessionStoreProvider;
    public final Provider5 sourceProvider;
    public final Provider5 settingsProvider;
    public final Provider5 eventLogProvider;
    public final Provider5 userSourceProvider;

    public ServiceFactory11(
            Provider5 configProvider,
            Provider5 sessionStoreProvider,
            Provider5 sourceProvider,
            Provider5 settingsProvider,
            Provider5 eventLogProvider,
            Provider5 userSourceProvider) {
        this.configProvider = configProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
        this.eventLogProvider = eventLogProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public Object get() {
        Config4 config = (Config4) this.configProvider.get();
        // This provider is cast rather than called and its delegate field is used, so any other
        // provider type throws ClassCastException.
        ValueSupplierWrapper sessionStore = (ValueSupplierWrapper) this.sessionStoreProvider;
        SessionStore store = sessionStore.delegate;
        // getSource is called on the supplier object itself, not through get.
        TaskSupplier taskSupplier = (TaskSupplier) this.sourceProvider;
        SessionPresenter source = taskSupplier.getSource();
        // Uses the settings provider's holder field as it currently stands.
        SettingsProvider settingsProvider = (SettingsProvider) this.settingsProvider;
        SettingsHolder4 settings = settingsProvider.holder;
        EventKeyLog eventKeyLog = (EventKeyLog) this.eventLogProvider.get();
        UserSource userSource = (UserSource) this.userSourceProvider.get();
        return new SessionFactory6(
                config,
                store,
                source,
                settings,
                eventKeyLog,
                userSource
        );
    }
}
