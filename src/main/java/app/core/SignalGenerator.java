/*
 * Builds a signal-generation task and waits for its result. The task is created from the request
 * generator's sendSignals output, then transformed with a transformer that holds the background
 * executor. Finally it is bounded by a timeout in seconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class SignalGenerator implements ClientListener {
    public final Provider5 handlerProvider;
    public final Provider5 configProvider;
    public final Provider5 signalConfigProvider;

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) handlerProvider.get();
        // The config provider is itself cast to SessionFactory; it is not asked for a value.
        SessionFactory appTaskPool = (SessionFactory) configProvider;
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.requireNonNull(executor);
        ExecutorHolder executorHolder = ((ExecutorHolderProvider) appTaskPool.versionProvider).get();
        SignalTransformer transformer = new SignalTransformer(executor, executorHolder);
        SignalRequestGenerator signalGenerator = ((SignalCollectorFactory) signalConfigProvider).get();
        CaseOwner appTask = clock.create(Task3.GENERATE_SIGNALS, signalGenerator.sendSignals());
        // The transform runs on the executor of the task's own factory, while the transformer
        // holds the background executor.
        CaseOwner transformedTask = appTask.transform(transformer, appTask.factory.executor);
        // The timeout in seconds is read from a feature flag.
        Flag durationFlag = FeatureFlags.SIGNAL_TIMEOUT_SECONDS;
        return transformedTask.timeout(((Integer) Config2.config.flags.get(durationFlag)).intValue(), TimeUnit.SECONDS).get();
    }

    public SignalGenerator(Provider5 handlerProvider
            , Provider5 configProvider
            , Provider5 signalConfigProvider) {
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
        this.signalConfigProvider = signalConfigProvider;
    }
}
