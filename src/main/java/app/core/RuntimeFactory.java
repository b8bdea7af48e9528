/*
 * Builds a new NetworkStateCollector on each provide call from the values of five injected
 * providers. Each provider is cast to a concrete provider type before use, so a provider of
 * another type fails with ClassCastException. The context, config, data, schedule and logger
 * values are fetched in that order and passed to the constructor in the same order.
 */
package app.core;

import android.content.Context;

public final class RuntimeFactory implements ClientListener {
    public final ValueProvider contextProvider;
    public final ValueProvider configProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider scheduleProvider;
    public final ValueProvider loggerProvider;

    @Override
    public final NetworkStateCollector provide() {
        Context context = ((ContextSource) contextProvider).get();
        SignalCollector4 log = ((AppDataFactory) configProvider).get();
        TokenValue syncState = (TokenValue) dataProvider.get();
        ViewModelState viewModelState = ((ViewModelFactory) scheduleProvider).provide();
        StorageSettings cacheUtil = ((StorageSettingsProvider) loggerProvider).provide();
        return new NetworkStateCollector(context, log, syncState, viewModelState, cacheUtil);
    }

    /**
     * Only stores the providers; nothing is fetched until provide is called.
     */
    public RuntimeFactory(ValueProvider contextProvider, ValueProvider configProvider, ValueProvider dataProvider, ValueProvider scheduleProvider, ValueProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.scheduleProvider = scheduleProvider;
        this.loggerProvider = loggerProvider;
    }
}
