/*
 * Builds a Clock3 from the background executor, a scheduled executor taken from one provider, and
 * an EventForwarder2 over the listener set. The first constructor argument is discarded. Every get
 * call creates a new forwarder and a new Clock3.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider3 implements ClientListener {
    public final Provider5 scheduledProvider;
    public final Provider5 listenerProvider;

    public ExecutorProvider3(Provider5 provider51, Provider5 scheduledProvider, Provider5 listenerProvider) {
        this.scheduledProvider = scheduledProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor2);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledProvider.get();
        // Reaches through the provider's source field, so listenerProvider must be a SetProvider9
        // whose source is a SetProvider6, or the casts fail.
        Set listeners = ((SetProvider6) ((SetProvider9) this.listenerProvider).source).get();
        EventForwarder2 forwarder2 = new EventForwarder2(listeners);
        Clock3 clock3 = new Clock3(executor2, scheduledExecutorService, forwarder2);
        return clock3;
    }
}
