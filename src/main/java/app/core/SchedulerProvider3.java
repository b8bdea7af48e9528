/*
 * Builds an ExecutorHolder on each get call from several parts: a scheduled executor taken from a
 * provider, two static task executors, a ServiceConnectionTask for the provided Context, and a
 * deferred accessor for the config provider.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider3 implements Supplier, ClientListener {
    public final DependencyProvider configProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider;

    public SchedulerProvider3(DependencyProvider executorProvider, DependencyProvider taskSourceProvider, DependencyProvider taskThirdSourceProvider, DependencyProvider contextProvider, DependencyProvider configProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ExecutorHolder get() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        Executor2 executor2 = TaskExecutors.primaryExecutor;
        Preconditions2.checkNotNull(executor2);
        Executor2 executor = TaskExecutors.secondaryExecutor;
        Preconditions2.checkNotNull(executor);
        // contextProvider must be a ContextSupplier whose source is a ContextSource; otherwise
        // either cast throws.
        Context context = ((ContextSource) ((ContextSupplier) this.contextProvider).source).getContext();
        ServiceConnectionTask connectionTask = new ServiceConnectionTask(context);
        CachedProvider cached = CachedProviders.provider(this.configProvider);
        // The holder receives a method reference to the wrapper's get, so the config is fetched
        // only when the holder calls it, not during this get.
        ValueProvider2 provider = cached::get;
        return new ExecutorHolder(scheduledExecutorService, executor2, executor, connectionTask, provider);
    }
}
