package app.core;

import android.content.Context;

public final class RuntimeFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 dataProvider;
    public final Provider5 scheduleProvider;
    public final Provider5 loggerProvider;

    @Override
    public final NetworkStateCollector provide() {
        Context context = ((ContextSource) contextProvider).get();
        SignalCollector4 log = ((AppDataFactory) configProvider).get();
        TokenValue syncState = (TokenValue) dataProvider.provide();
        ViewModelState viewModelState = ((ViewModelFactory) scheduleProvider).provide();
        StorageSettings cacheUtil = ((StorageSettingsProvider) loggerProvider).provide();
        return new NetworkStateCollector(context, log, syncState, viewModelState, cacheUtil);
    }

    public RuntimeFactory(Provider5 contextProvider, Provider5 configProvider, Provider5 dataProvider, Provider5 scheduleProvider, Provider5 loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.scheduleProvider = scheduleProvider;
        this.loggerProvider = loggerProvider;
    }
}
