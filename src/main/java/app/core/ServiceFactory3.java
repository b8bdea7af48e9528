/*
 * Builds a new ContextService on every get, from six providers plus a fresh ServiceStorage. The
 * context, executor, BaseFactory and AdRequestFactory come from their providers' get. The two
 * providers for the requesting uid and the session config are cast to ConfigSourceFactory and
 * ContextProviderFactory and their create is called, so those two must be objects of those types.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements InstanceFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider requestingUidProvider;
    public final InstanceProvider sessionConfigProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider playerObserverFactoryProvider;
    public final InstanceProvider playerCreationHandoffProvider;

    public ServiceFactory3(InstanceProvider contextProvider,
                               InstanceProvider requestingUidProvider,
                               InstanceProvider sessionConfigProvider,
                               InstanceProvider executorProvider, InstanceProvider playerObserverFactoryProvider,
                               InstanceProvider playerCreationHandoffProvider,
                               InstanceProvider storageProvider) {
        this.contextProvider = contextProvider;
        this.requestingUidProvider = requestingUidProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.executorProvider = executorProvider;
        this.playerObserverFactoryProvider = playerObserverFactoryProvider;
        this.playerCreationHandoffProvider = playerCreationHandoffProvider;
    }

    @Override
    public final Object get() {
        // Values reach ContextService in this order: context, the ConfigSourceFactory result, the
        // ContextProviderFactory result, executor, BaseFactory, AdRequestFactory and the new
        // storage; a provider that returns another type fails here with ClassCastException.
        return new ContextService((Context) this.contextProvider.get(), ((ConfigSourceFactory) this.requestingUidProvider).create(), ((ContextProviderFactory) this.sessionConfigProvider).create(), (Executor) this.executorProvider.get(), (BaseFactory) this.playerObserverFactoryProvider.get(), (AdRequestFactory) this.playerCreationHandoffProvider.get(), new ServiceStorage());
    }
}
