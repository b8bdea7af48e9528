/*
 * Assembles an AdResponseLoader on each get call from the stored providers plus the background
 * task executor.
 */
package app.core;

import android.content.Context;

public final class ConfigProvider5 implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 dataProvider;
    public final Provider5 keyProvider;
    public final Provider5 policyProvider;
    public final Provider5 sessionProvider;
    public final Provider5 settingsProvider;

    /**
     * The first four and the last three arguments are stored, in order, as the settings, context,
     * data, config, key, session and policy providers.
     */
    public ConfigProvider5(Provider5 provider, Provider5 provider2, Provider5 provider3, Provider5 provider4, Provider5 provider5, Provider5 provider6, Provider5 provider7, Provider5 provider8) {
        this.settingsProvider = provider;
        this.contextProvider = provider2;
        this.dataProvider = provider3;
        this.configProvider = provider4;
        this.keyProvider = provider6;
        this.sessionProvider = provider7;
        this.policyProvider = provider8;
    }

    /**
     * The context, data and config providers are cast to concrete types and read through their own
     * accessors instead of get, so they must be of those types or the cast fails. The executor
     * passes checkNotNull before the loader is built.
     */
    @Override
    public final AdResponseLoader get() {
        Config4 config = (Config4) this.settingsProvider.get();
        Context context = ((ContextSource) this.contextProvider).getContext();
        ConfigSource source = ((ValueSupplier13) this.dataProvider).getSource();
        AdRequestParcel result = ((ContextProvider2) this.configProvider).getResult();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new AdResponseLoader(config, context, source, result, executor, (String) this.keyProvider.get(), (TimeoutScheduler) this.sessionProvider.get(), (AdConfig) this.policyProvider.get());
    }
}
