/*
 * Builds a new SignalComposite on each get call from six injected providers. Three providers are
 * asked through get. The root, token and clock providers are cast to concrete types, and the
 * argument comes from their provide method or value field. Each cast fails on get if that provider
 * has another type.
 */
package app.core;

public final class CompositeFactory implements ClientListener {
    public final Provider5 sessionProvider;
    public final Provider5 rootProvider;
    public final Provider5 tokenProvider;
    public final Provider5 clockProvider;
    public final Provider5 storeProvider;
    public final Provider5 settingsProvider;

    public CompositeFactory(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55, Provider5 provider56) {
        this.sessionProvider = provider5;
        this.rootProvider = provider52;
        this.tokenProvider = provider53;
        this.clockProvider = provider54;
        this.storeProvider = provider55;
        this.settingsProvider = provider56;
    }

    @Override
    public final Object get() {
        return new SignalComposite((Config4) this.sessionProvider.get(), ((RootDataProvider) this.rootProvider).provide(), ((ValueHolderProvider) this.tokenProvider).value, ((SettingsHolderProvider) this.clockProvider).value, (EventKeyLog) this.storeProvider.get(), (SettingsSource) this.settingsProvider.get());
    }
}
