/*
 * Builds an app-open ad source each time get is called. It pulls a context, a DeferredCallback2
 * and a LoaderCache from its three providers. It then reads the current ClientState from the
 * service locator's state store. It returns a RequestPipeline over a loader for the AppOpen format
 * only when the configured cache size is positive and, if the flag demands it, the state is
 * enabled; otherwise it returns a LazyProvider3.
 */
package app.core;

import android.content.Context;

public final class AppOpenAdSupplier implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 sdkDepsProvider;
    public final Provider5 loaderCacheProvider;

    public AppOpenAdSupplier(Provider5 contextProvider, Provider5 sdkDepsProvider, Provider5 loaderCacheProvider) {
        this.contextProvider = contextProvider;
        this.sdkDepsProvider = sdkDepsProvider;
        this.loaderCacheProvider = loaderCacheProvider;
    }

    @Override // app.core.ClientListener
    public final AppOpenAdSource get() {
        ClientState clientState;
        Context context = (Context) this.contextProvider.get();
        DeferredCallback2 googleSdkDeps = (DeferredCallback2) this.sdkDepsProvider.get();
        LoaderCache loaderCache = (LoaderCache) this.loaderCacheProvider.get();
        // The flag picks how the state is read: through currentState(), or straight from the field
        // while holding the entry point's lock.
        if (((Boolean) Config2.instance.flags.get(FeatureFlags.USE_STATE_ACCESSOR)).booleanValue()) {
            EntryPointByImpl entryPoint = (EntryPointByImpl) ServiceLocator.INSTANCE.stateStore.get();
            clientState = entryPoint.currentState();
        } else {
            EntryPointByImpl lockedEntryPoint = (EntryPointByImpl) ServiceLocator.INSTANCE.stateStore.get();
            synchronized (lockedEntryPoint.lock) {
                clientState = lockedEntryPoint.state;
            }
        }
        boolean stateEnabled = false;
        if (clientState != null && clientState.enabled) {
            stateEnabled = true;
        }
        // Example: a cache size of 0 always yields LazyProvider3; a size of 2, with the
        // enabled-state flag on and a null or disabled state, also yields LazyProvider3.
        if (((Integer) Config2.instance.flags.get(FeatureFlags.APP_OPEN_CACHE_SIZE)).intValue() > 0 && (!((Boolean) Config2.instance.flags.get(FeatureFlags.APP_OPEN_REQUIRES_ENABLED_STATE)).booleanValue() || stateEnabled)) {
            AppOpenCallbackHolder intentScheduler = new AppOpenCallbackHolder();
            ServicePair2 loaderFor = loaderCache.loaderFor(AdFormat2.AppOpen, context, googleSdkDeps, new ConfigHolder(intentScheduler));
            RequestPipeline requestPipeline = new RequestPipeline(new WrappedAdSource(new LazyProvider3()), new LoaderAdSource(loaderFor.first, AdExecutors.backgroundExecutor), loaderFor.second, ((ConfigHolder7) loaderFor.first).config.value, AdExecutors.backgroundExecutor);
            return requestPipeline;
        }
        return new LazyProvider3();
    }
}
