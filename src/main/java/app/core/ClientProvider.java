/*
 * Supplies a new AppSetIdSignal on every get call. Each signal combines a context, an AdsRuntime
 * and a ScheduledExecutorService read again from the stored providers with the shared background
 * executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientProvider implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 hnProvider;
    public final Provider5 executorProvider;

    @Override
    public final Object get() {
        // The context provider must also be a ContextSource, since it is read through getContext
        // rather than get.
        Context context = ((ContextSource) this.contextProvider).getContext();
        AdsRuntime runtime = (AdsRuntime) this.hnProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new AppSetIdSignal(context, runtime, service, executor);
    }

    public ClientProvider(Provider5 contextProvider, Provider5 hnProvider, Provider5 executorProvider, Provider5 unusedProvider) {
        this.contextProvider = contextProvider;
        this.hnProvider = hnProvider;
        this.executorProvider = executorProvider;
    }
}
