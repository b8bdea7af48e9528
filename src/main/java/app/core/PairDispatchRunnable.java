/*
 * Runnable that unpacks a pair into an integer action id and a route match, then forwards them
 * with the stored source and callback to the host's analytics collector as a load event.
 */
package app.core;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final LoadEventForwarder owner;
    public final Pair pair;
    public final UriSource handlerRef;
    public final Callback13 request;

    public PairDispatchRunnable(LoadEventForwarder owner, Pair pair, UriSource handlerRef, Callback13 request) {
        this.owner = owner;
        this.pair = pair;
        this.handlerRef = handlerRef;
        this.request = request;
    }

    @Override
    public final void run() {
        LoadEventForwarder service = owner;
        Pair pair = this.pair;
        UriSource ref = handlerRef;
        Callback13 callback = request;
        HostBridge bridge = service.host.hostBridge;
        // Unboxing throws if pair.first is null; both casts assume the pair was built as (Integer,
        // RouteMatch).
        int actionId = (Integer) pair.first;
        RouteMatch match = (RouteMatch) pair.second;
        ((AnalyticsCollector) bridge).onLoadEvent(actionId, match, ref, callback);
    }
}
