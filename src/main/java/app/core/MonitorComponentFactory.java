/*
 * Builds an OverlayCallback each time provide is called. The interceptor set is wrapped in an
 * EventForwardingSink. The listener set, the shared background executor and a scheduled executor
 * from the last provider are passed along with it.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MonitorComponentFactory implements ClientListener {
    public final Provider5 interceptorsProvider;
    public final Provider5 listenersProvider;
    public final Provider5 executorProvider;

    public MonitorComponentFactory(Provider5 interceptorsProvider, Provider5 listenersProvider, Provider5 providerOfNonNull2, Provider5 executorProvider) {
        this.interceptorsProvider = interceptorsProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object provide() {
        // This cast chain requires the interceptor provider to be an ImmutableSetFactory whose
        // wrappedSet is a SetProvider6. Any other provider fails here with ClassCastException.
        Set set = ((SetProvider6) ((ImmutableSetFactory) this.interceptorsProvider).wrappedSet).provide();
        EventForwardingSink eventForwardingSink = new EventForwardingSink(set);
        Set set2 = ((SetProvider6) this.listenersProvider).provide();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        // The static background executor is checked before use, so a missing executor fails here
        // instead of later inside OverlayCallback.
        Preconditions2.checkNotNull(executor);
        return new OverlayCallback(eventForwardingSink, set2, executor, (ScheduledExecutorService) this.executorProvider.provide());
    }
}
