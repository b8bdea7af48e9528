/*
 * Builds a new DeferredAdView from four providers on each get: a service bundle, a listener read
 * from a holder, a runnable read from a holder, and an executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class CallbackTaskProvider implements ClientListener {

    public final Provider5 taskProvider;

    public final Provider5 configProvider;

    public final Provider5 executorProvider;

    public final Provider5 callbackProvider;

    @Override
    public final Object get() {
        // Each provider is cast to a concrete type, so wiring a different provider type fails only
        // when get runs.
        AdServices defaultApiVersionReplacementConfig = ((ServiceBundleFactory) taskProvider).get();
        ResultListener3 listener = ((ListenerProvider) configProvider).listenerHolder.listener;
        // A null listener fails here before the view is built; the runnable is not checked.
        Preconditions2.checkNotNull(listener);
        Runnable runnable = ((RunnableProvider) callbackProvider).runnableHolder.runnable;
        return new DeferredAdView(defaultApiVersionReplacementConfig, listener, runnable, (Executor) executorProvider.get());
    }

    /**
     * The third argument is the runnable provider and the fourth the executor, which is not the
     * field order.
     */
    public CallbackTaskProvider(Provider5 taskProvider, Provider5 configProvider, Provider5 callbackProvider, Provider5 executorProvider) {
        this.taskProvider = taskProvider;
        this.configProvider = configProvider;
        this.callbackProvider = callbackProvider;
        this.executorProvider = executorProvider;
    }
}
