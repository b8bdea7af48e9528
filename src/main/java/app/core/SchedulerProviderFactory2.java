/*
 * Each get call pulls a SchedulerHandle and an Executor from its two providers and pairs them in a
 * new ValueExecutorPair; nothing is cached, and a provider returning another type fails the cast.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SchedulerProviderFactory2 implements ClientListener {

    public final Provider5 pageCacheProvider;
    public final Provider5 executorProvider;

    public SchedulerProviderFactory2(Provider5 scheduler2, Provider5 other) {
        this.pageCacheProvider = scheduler2;
        this.executorProvider = other;
    }

    @Override
    public final Object get() {
        SchedulerHandle value = (SchedulerHandle) pageCacheProvider.get();
        final Executor other = (Executor) executorProvider.get();
        return new ValueExecutorPair(value, other);
    }
}
