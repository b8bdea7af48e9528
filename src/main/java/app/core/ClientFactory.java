/*
 * Provider that builds a new ConsentPreferenceListener on each get call from a context, storage
 * settings and a listener component pulled from three injected providers.
 */
package app.core;

import android.content.Context;

public final class ClientFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 clientProvider;

    public ClientFactory(Provider5 contextProvider, Provider5 settingsProvider, Provider5 clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // Each provider's result is cast to the type the listener needs, so a provider yielding
        // another type throws ClassCastException here.
        Context appContext = (Context) contextProvider.get();
        StorageSettings storageSettings = (StorageSettings) settingsProvider.get();
        ListenerComponent pendingLoadListener = (ListenerComponent) clientProvider.get();
        return new ConsentPreferenceListener(appContext, storageSettings, pendingLoadListener);
    }
}
