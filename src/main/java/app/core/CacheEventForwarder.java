package app.core;

import java.io.IOException;

/**
 * Forwards load events for one cache key to listeners, rebuilding the dispatchers when the route
 * changes.
 */
public final class CacheEventForwarder implements Dispatcher2, CacheListener {
    public final BaseMediaSource store;
    public final Object key;
    public EventDispatcher3 pendingBatch;
    public ListenerRegistry lastSnapshot;

    public CacheEventForwarder(BaseMediaSource cache, Object key) {
        this.store = cache;
        // The first dispatchers carry no route until an event is accepted.
        this.pendingBatch = new EventDispatcher3(cache.eventRegistry.listeners, null);
        this.lastSnapshot = new ListenerRegistry(cache.frameRegistry.listeners, null);
        this.key = key;
    }

    public final Callback13 adjustOffsets(Callback13 request) {
        long start = this.store.resolveTime(this.key, request.start);
        long end = this.store.resolveTime(this.key, request.end);
        return (start == request.start) && (end == request.end) ? request : new Callback13(request.uri, request.options, start, end);
    }

    @Override
    public final void onUpstreamDiscarded(int speed, RouteMatch route, Callback13 request) {
        // The speed argument is not passed on; acceptCursor always gets 0.
        if (this.acceptCursor(0, route)) {
            this.pendingBatch.dispatchDownstream(this.adjustOffsets(request));
        }
    }

    /**
     * Returns false only when a non-null route has no match in the store; a null route is accepted
     * as is.
     */
    public final boolean acceptCursor(int speed, RouteMatch cached) {
        if (cached != null) {
            RouteMatch routemodel2 = this.store.resolvePeriodId(this.key, cached);
            if (routemodel2 == null) {
                return false;
            }
            cached = routemodel2;
        }
        // Every accepted event resets this key's state to 0.
        this.store.resolveIndex(this.key, 0);
        // Dispatchers are rebuilt only when the route differs, so events on the same route reuse
        // them.
        if (!ArrayUtils3.isEqual(this.pendingBatch.type, cached)) {
            this.pendingBatch = new EventDispatcher3(this.store.eventRegistry.listeners, cached);
        }
        if (!ArrayUtils3.isEqual(this.lastSnapshot.flags, cached)) {
            this.lastSnapshot = new ListenerRegistry(this.store.frameRegistry.listeners, cached);
        }
        return true;
    }

    @Override
    public final void onLoadCompleted(int speed, RouteMatch added, UriSource tail, Callback13 edge) {
        if (this.acceptCursor(0, added)) {
            this.pendingBatch.dispatchLoadCompleted(tail, this.adjustOffsets(edge));
        }
    }

    @Override
    public final void onLoadCanceled(int speed, RouteMatch evicted, UriSource tail, Callback13 edge) {
        if (this.acceptCursor(0, evicted)) {
            this.pendingBatch.dispatchLoadCanceled(tail, this.adjustOffsets(edge));
        }
    }

    @Override
    public final void onLoadStarted(int speed, RouteMatch started, UriSource target, Callback13 edge) {
        if (this.acceptCursor(0, started)) {
            this.pendingBatch.dispatchLoadStarted(target, this.adjustOffsets(edge));
        }
    }

    @Override
    public final void onLoadError(int speed, RouteMatch added, UriSource tail, Callback13 edge, IOException error, boolean written) {
        if (this.acceptCursor(0, added)) {
            this.pendingBatch.dispatchLoadError(tail, this.adjustOffsets(edge), error, written);
        }
    }
}
