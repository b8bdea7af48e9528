/*
 * Builds a new PlayAppUpdateManager on each get() call. It pulls an update service, an
 * install-listener registry and a Context from three injected providers. The context provider is
 * read through getContext() instead of get().
 */
package app.core;

import android.content.Context;

public final class ComposedProvider implements Provider2 {
    public final Provider2 serviceClientProvider;
    public final Provider2 installStateProvider;
    public final Provider2 contextProvider;

    public ComposedProvider(Provider2 serviceClientProvider, Provider2 installStateProvider, Provider2 contextProvider) {
        this.serviceClientProvider = serviceClientProvider;
        this.installStateProvider = installStateProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object serviceClient = this.serviceClientProvider.get();
        InstallListenerRegistry installStateRegistry = (InstallListenerRegistry) this.installStateProvider.get();
        // The context provider must be a ContextSource2 or this cast throws ClassCastException.
        Context context = ((ContextSource2) this.contextProvider).getContext();
        return new PlayAppUpdateManager((UpdateService) serviceClient, installStateRegistry, context);
    }
}
