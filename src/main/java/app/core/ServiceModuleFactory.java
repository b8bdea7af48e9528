/*
 * Provider-style factory whose get builds a new AdSignalTask on every call from the shared
 * background executor and eight stored providers. Seven providers are read through get and one
 * through getResult, each result cast to the type the task constructor expects, so a provider
 * returning another type fails with ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModuleFactory implements ClientListener {
    public final Provider5 executorProvider;
    public final Provider5 nameProvider;
    public final Provider5 sourceProvider;
    public final Provider5 contextProvider;
    public final Provider5 analyticsProvider;
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;
    public final Provider5 keyProvider;

    @Override
    public final Object get() {
        // The static background executor is checked non-null before use and does not come from a
        // provider.
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        ScheduledExecutorService scheduled = (ScheduledExecutorService) executorProvider.get();
        String name = (String) nameProvider.get();
        Host host = (Host) sourceProvider.get();
        Context context = (Context) contextProvider.get();
        // This provider itself is cast to ContextProvider2 and read via getResult, so it must be
        // that type.
        AdRequestParcel request = ((ContextProvider2)analyticsProvider).getResult();
        AdapterSupplier options = (AdapterSupplier) configProvider.get();
        JsonParserFactory factory = (JsonParserFactory) settingsProvider.get();
        BundleIntSink intSink = (BundleIntSink) keyProvider.get();

        // A new task is built per call; no instance is cached.
        AdSignalTask signals = new AdSignalTask(executor, scheduled, name, host, context, request, options, factory, intSink);
        return signals;
    }

    // The first provider is not used.
    public ServiceModuleFactory(Provider5 unusedProvider, Provider5 executorProvider, Provider5 nameProvider, Provider5 sourceProvider, Provider5 contextProvider, Provider5 analyticsProvider, Provider5 configProvider, Provider5 settingsProvider, Provider5 keyProvider) {
        // The remaining eight arguments map to fields in parameter order.
        this.executorProvider = executorProvider;
        this.nameProvider = nameProvider;
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
