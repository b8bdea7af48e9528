/*
 * Provides a listener set on each get call, built from the current AdData and the shared
 * background executor.
 */
package app.core;

import java.util.Set;

public final class SetProvider8 implements ClientListener {
    public final DependencyProvider source;

    @Override
    public final Object get() {
        // The cast throws if the source yields any other type.
        AdData adData = (AdData) this.source.get();
        Executor2 worker = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(worker);

        Set<Object> listeners = SetFactory.create(adData, worker);
        Preconditions2.checkNotNull(listeners);
        return listeners;
    }

    public SetProvider8(SetFactory setFactory, DependencyProvider adDataProvider, DependencyProvider executorProvider) {
        this.source = adDataProvider;
    }
}
