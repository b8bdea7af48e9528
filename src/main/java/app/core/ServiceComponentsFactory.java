/*
 * Factory that builds a new ServiceComponents object on each get call from nine collaborators.
 * Eight come from injected providers, several of which are cast to concrete provider types and
 * read through type-specific getters rather than get. Passing a provider of another type therefore
 * throws ClassCastException. The ninth collaborator is the shared background executor. Arguments
 * reach the ServiceComponents constructor in the order they are read.
 */
package app.core;

import android.content.Context;

public final class ServiceComponentsFactory implements ClientListener {
    public final Provider5 adIdProvider;
    public final Provider5 adShieldFactoryProvider;
    public final Provider5 brokenSignalListenerProvider;
    public final Provider5 clientProvider;
    public final Provider5 connectionProvider;
    public final Provider5 contextProvider;
    public final Provider5 dateProvider;
    public final Provider5 environmentProvider;

    @Override
    public final ServiceComponents get() {
        AdIdProvider adId = ((AdIdProviderFactory) this.adIdProvider).get();
        RequestProcessorFactory processorFactory = ((RequestProcessorFactoryProvider) this.adShieldFactoryProvider).get();
        CircuitBreakerConfigBuilder circuitBreaker = (CircuitBreakerConfigBuilder) this.brokenSignalListenerProvider.get();
        ContextProvider2 client = ((ClientContextFactory) this.clientProvider).getResult();
        ValueSupplier13 connection = ((ValueSupplier13Factory) this.connectionProvider).getSource();
        // Field names do not match what they supply here: contextProvider yields the CuiPinger,
        // dateProvider the AdSettings, and environmentProvider the Context.
        CuiPinger pinger = (CuiPinger) this.contextProvider.get();
        AdSettings settings = (AdSettings) this.dateProvider.get();
        Context context = ((ContextSource) this.environmentProvider).getContext();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        // A null background executor fails here rather than inside ServiceComponents.
        Preconditions2.checkNotNull(executor);
        return new ServiceComponents(adId, processorFactory, circuitBreaker, client, connection, pinger, settings, context, executor);
    }

    public ServiceComponentsFactory(Provider5 adIdProvider, Provider5 adShieldFactoryProvider, Provider5 brokenSignalListenerProvider, Provider5 clientProvider, Provider5 connectionProvider, Provider5 contextProvider, Provider5 dateProvider, Provider5 environmentProvider, Provider5 adModuleProvider) {
        this.adIdProvider = adIdProvider;
        this.adShieldFactoryProvider = adShieldFactoryProvider;
        this.brokenSignalListenerProvider = brokenSignalListenerProvider;
        this.clientProvider = clientProvider;
        this.connectionProvider = connectionProvider;
        this.contextProvider = contextProvider;
        this.dateProvider = dateProvider;
        this.environmentProvider = environmentProvider;
    }
}
