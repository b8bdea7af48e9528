/*
 * Builds an AdLoaderPolicy on each get call from four injected providers plus the static
 * TaskExecutors.backgroundExecutor, passing loader, component factory, listener set, scheduled
 * executor and background executor in that order.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SessionFactory5 implements ClientListener {
    public final Provider5 loaderProvider;
    public final Provider5 componentFactoryProvider;
    public final Provider5 listenerProvider;
    public final Provider5 executorProvider;

    public SessionFactory5(Provider5 loaderProvider, Provider5 componentFactoryProvider, Provider5 listenerProvider, Provider5 executorProvider, Provider5 extraProvider) {
        this.loaderProvider = loaderProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final AdLoaderPolicy get() {
        // Each call asks every provider again; whether that yields new or shared objects is up to
        // the providers.
        AdLoaderBase loader = (AdLoaderBase) this.loaderProvider.get();
        // Unlike the others, this provider is cast to ComponentFactory6Provider before get, so any
        // other Provider5 type fails with ClassCastException here.
        ComponentFactory6 componentFactory = ((ComponentFactory6Provider) componentFactoryProvider).get();
        ListenerSetAdapter listeners = (ListenerSetAdapter) listenerProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        return new AdLoaderPolicy(loader, componentFactory, listeners, service, backgroundExecutor);
    }
}
