/*
 * Builds a new ContextActionTask on every get call from six injected providers, caching nothing,
 * so each call queries all of them again. Three providers are cast to their concrete provider
 * types and read through getContext, getSource and getConfig. The other three are read through
 * get, and their results are cast. Any mismatch between a provider and its expected type surfaces
 * as a ClassCastException only when get runs, not when the factory is constructed.
 */
package app.core;

import android.content.Context;

public final class ComponentFactory3 implements Supplier, ClientListener {

    public final DependencyProvider contextProvider;

    public final DependencyProvider handlerProvider;

    public final DependencyProvider settingsProvider;

    public final DependencyProvider sessionProvider;

    public final DependencyProvider storageProvider;

    public final DependencyProvider executorProvider;

    public ComponentFactory3(DependencyProvider contextProvider, DependencyProvider handlerProvider, DependencyProvider settingsProvider, DependencyProvider sessionProvider, DependencyProvider storageProvider, DependencyProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) contextProvider).getContext();
        return new ContextActionTask(
                context,
                (PatternMatcher) handlerProvider.get(),
                (ConfigSnapshot) settingsProvider.get(),
                ((SessionSourceProvider) sessionProvider).getSource(),
                ((ConfigProvider2) storageProvider).getConfig(),
                (AdActionHandler) executorProvider.get());
    }
}
