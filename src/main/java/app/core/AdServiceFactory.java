/*
 * Assembles an AdServiceClient from injected providers each time get is called. Config, context,
 * executor and handler come from each provider's get followed by a cast, while component and
 * options come from casting the provider object itself to a narrower provider type.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdServiceFactory implements ClientListener {

    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 handlerProvider;
    public final Provider5 componentProvider;
    public final Provider5 optionsProvider;

    /**
     * Builds a new AdServiceClient on every call, each with its own fresh AdServiceState.
     */
    @Override
    public final Object get() {
        // Each get result is cast to its expected type, so a provider yielding another type fails
        // here with ClassCastException.
        AdServiceConfig config = (AdServiceConfig) configProvider.get();
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AdServiceHandler handler = (AdServiceHandler) handlerProvider.get();
        // componentProvider must really be an AdServiceComponentProvider and optionsProvider an
        // AdServiceOptionsProvider, otherwise these casts throw ClassCastException.
        AdServiceComponent component = ((AdServiceComponentProvider) componentProvider).provideComponent();
        AdServiceOptions options = ((AdServiceOptionsProvider) optionsProvider).provideOptions();
        AdServiceState state = new AdServiceState();
        return new AdServiceClient(config, context, executor, handler, component, options, state);
    }

    public AdServiceFactory(Provider5 configProvider, Provider5 contextProvider, Provider5 executorProvider, Provider5 handlerProvider, Provider5 componentProvider, Provider5 optionsProvider, Provider5 stateProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.componentProvider = componentProvider;
        this.optionsProvider = optionsProvider;
    }
}
