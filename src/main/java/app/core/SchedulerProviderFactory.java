/*
 * Assembles an AdRequestSupplier from the background executor and five injected providers. All
 * five are read again on every get() call, so each call builds a new supplier.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProviderFactory implements ClientListener {

    final public ValueProvider executorProvider;
    final public ValueProvider idProvider;
    final public ValueProvider contextProvider;
    final public ValueProvider requestProvider;
    final public ValueProvider configProvider;

    /**
     * The first provider is accepted but not stored.
     */
    public SchedulerProviderFactory(ValueProvider unusedProvider, ValueProvider executorProvider,
            ValueProvider idProvider, ValueProvider contextProvider, ValueProvider requestProvider,
            ValueProvider configProvider) {
        this.executorProvider = executorProvider;
        this.idProvider = idProvider;
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = AdExecutors.backgroundExecutor;
        // Fails at this point if the background executor has not been set, before any provider is
        // read.
        Checks.checkNotNull(executor);
        // The casts fix the expected types. The executor provider must supply a
        // ScheduledExecutorService, the id provider a String, the context provider a Context and
        // the config provider a Config4. A mismatch throws ClassCastException.
        ScheduledExecutorService exec = (ScheduledExecutorService) executorProvider.get();
        String adUnitId = (String) idProvider.get();
        Context contextResult = (Context) contextProvider.get();
        // requestProvider must be a ContextProvider2; its result comes from getResult, not get.
        AdRequestParcel requestParcel = ((ContextProvider2) requestProvider).getResult();
        Config4 config = (Config4) configProvider.get();
        // Constructor order: background executor, scheduled executor, ad unit id, context, request
        // parcel, config.
        return new AdRequestSupplier(executor, exec, adUnitId, contextResult, requestParcel, config);
    }
}
