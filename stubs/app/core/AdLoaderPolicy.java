// Stand-in for a Mobile Ads SDK internal: the ad loader policy of a banner (its loader, component
// factory, listener set and executors). Its request filter reports the load's state; no ad loads
// here, so that state carries no response.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public class AdLoaderPolicy {
    public final AdLoaderBase loader;
    public final ComponentFactory6 componentFactory;
    public final ScheduledExecutorService scheduler;
    public final Executor2 executor;

    /** The banner's listeners, told of a failed load. */
    public final ListenerSetAdapter clock;

    public final RequestFilter adRequestFilter = new RequestFilter();

    public AdLoaderPolicy(AdLoaderBase loader, ComponentFactory6 componentFactory, ListenerSetAdapter listeners,
            ScheduledExecutorService scheduler, Executor2 executor) {
        this.loader = loader;
        this.componentFactory = componentFactory;
        this.clock = listeners;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /** Gives the state of the load: the response info it answered with, none here. */
    public static final class RequestFilter {
        public LoadState getState() {
            return new LoadState();
        }
    }

    public static final class LoadState {
        public Object requestInfo;
    }
}
