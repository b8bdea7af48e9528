/*
 * On each get, creates a new single-threaded scheduled executor whose thread comes from the
 * supplied factory. The pool is wrapped with unconfigurableScheduledExecutorService, so callers
 * cannot cast it back to change the pool.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements ClientListener {
    public final Provider5 threadFactoryProvider;

    public ScheduledExecutorProvider(Provider5 factoryProvider) {
        this.threadFactoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(1, (ThreadFactory) this.threadFactoryProvider.get()));
        Preconditions2.checkNotNull(executor);
        return executor;
    }
}
