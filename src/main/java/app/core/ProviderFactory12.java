/*
 * Factory that, on each get call, pulls one value from each of six providers and passes them to a
 * new SwitchOwner. Five providers are asked through get, and their results are cast to Config4,
 * Context, String, AdRequestLoader and CallbackDispatcher2. The sixth provider must itself be a
 * ValueSupplier13, and its getSource supplies the ConfigSource. Nothing is cached, so every call
 * queries each provider again and returns a fresh SwitchOwner.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory12 implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 keyProvider;
    public final Provider5 settingsProvider;
    public final Provider5 storeProvider;
    public final Provider5 schedulerProvider;

    public ProviderFactory12(Provider5 configProvider, Provider5 contextProvider, Provider5 keyProvider, Provider5 settingsProvider, Provider5 storeProvider, Provider5 schedulerProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Provider5 provider5 = this.configProvider;
        Provider5 provider52 = this.contextProvider;
        Provider5 provider53 = this.keyProvider;
        Provider5 provider54 = this.settingsProvider;
        Provider5 provider55 = this.storeProvider;
        Provider5 provider56 = this.schedulerProvider;
        // Providers are queried in constructor-argument order; a result of the wrong type fails
        // its cast before SwitchOwner is built.
        Config4 config4 = (Config4) provider5.get();
        Context context = (Context) provider52.get();
        String str = (String) provider53.get();
        AdRequestLoader adRequestLoader = (AdRequestLoader) provider54.get();
        CallbackDispatcher2 iClientListener2 = (CallbackDispatcher2) provider55.get();
        // schedulerProvider is cast to ValueSupplier13 instead of being asked through get, so any
        // other Provider5 implementation throws ClassCastException here.
        ConfigSource configSource = ((ValueSupplier13) provider56).getSource();
        return new SwitchOwner(config4, context, str, adRequestLoader, iClientListener2, configSource);
    }
}
