/*
 * Builds a ConfigHolder2 from five injected providers: config, store, executor, a worker typed as
 * ActiveViewTracker, and a Clock. Each get call asks every provider again and returns a new
 * holder, so any sharing of the parts depends on what the providers return.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements ClientListener {
    public final DependencyProvider clockProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider storeProvider;
    public final DependencyProvider workerProvider;

    public SchedulerFactory(DependencyProvider configProvider, DependencyProvider storeProvider, DependencyProvider executorProvider, DependencyProvider workerProvider, DependencyProvider clockProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.workerProvider = workerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in config, store, executor, worker, clock order, matching the
        // ConfigHolder2 constructor's parameter order.
        AppConfig provider = (AppConfig) this.configProvider.get();
        Store store = (Store) this.storeProvider.get();
        return new ConfigHolder2(provider, store, (Executor) this.executorProvider.get(), (ActiveViewTracker) this.workerProvider.get(), (Clock) this.clockProvider.get());
    }
}
