/*
 * Wires the component's providers once, at construction, from the module's providers, the context
 * and an optional key string, and wraps most of them with ProviderCache.cached. Fields are
 * assigned in dependency order because each factory receives the provider objects as they stand
 * when it is created. sessionProvider, clientProvider and storageProvider feed loaderProvider,
 * which then feeds fetcherProvider and resolverProvider.
 */
package app.core;

import android.content.Context;

public final class ComponentRegistry4 {
    public final ComponentModule config;
    public final Provider5 context;
    public final Provider5 resolverProvider;
    public final Provider5 loaderProvider;
    public final Provider5 sessionProvider;
    public final Provider5 clientProvider;
    public final Provider5 storageProvider;
    public final Provider5 fetcherProvider;
    public final Provider5 keyProvider;

    public ComponentRegistry4(ComponentModule config, Context context, String str) {

        this.config = config;

        this.context = NullableHolder.of(context);

        Provider5 rewardedAdProviderProvider = this.config.rewardedAdProvider;

        Provider5 keyProviderProvider = this.config.keyStoreProvider;

        // Unlike the other derived providers here, this one is not wrapped by
        // ProviderCache.cached.
        this.sessionProvider = new RewardedAdProvider(this.context, rewardedAdProviderProvider, keyProviderProvider);

        this.clientProvider = ProviderCache
                .cached(new AdClientFactory(this.config.rewardedAdProvider));

        this.storageProvider = ProviderCache
                .cached(StorageFactory.INSTANCE);

        Provider5 responseProvider = this.config.responseProvider;

        Provider5 adProvider = this.config.adProvider;

        Provider5 adCacheProvider = this.sessionProvider;

        Provider5 adRequestParcelFactoryProvider = this.clientProvider;

        // The scheduler slot takes the shared DefaultProvider instance rather than a provider from
        // the module.
        DefaultInstanceProvider schedulerProvider = DefaultProvider.INSTANCE;

        Provider5 rewardedAdProvider = this.storageProvider;

        this.loaderProvider = ProviderCache
                .cached(
                        new ComponentLoaderFactory(this.context, responseProvider, adProvider, adCacheProvider,
                                adRequestParcelFactoryProvider, schedulerProvider, rewardedAdProvider));


        this.fetcherProvider = ProviderCache
                .cached(new AdFetcherFactory(this.loaderProvider,
                        this.clientProvider, this.storageProvider));


        // str may be null, since it is wrapped with ofNullable, and it must be set before
        // resolverProvider is built, because that factory reads it.
        this.keyProvider = NullableHolder.ofNullable(str);

        Provider5 taskProviderProvider = this.config.taskProvider;

        Provider5 delegateProviderProvider = this.config.delegateProvider;

        this.resolverProvider = ProviderCache
                .cached(new ServiceFactory2(this.keyProvider,
                        this.loaderProvider,
                        this.context,
                        this.clientProvider,
                        this.storageProvider,
                        taskProviderProvider,
                        delegateProviderProvider));
    }
}
