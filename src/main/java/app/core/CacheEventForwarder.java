/*
 * Relays media load events from a child source to the listeners of a BaseMediaSource, on behalf of
 * this forwarder's key. Each event first goes through acceptCursor, which maps the period id
 * through the store and may drop the event. Accepted events then have their start and end times
 * mapped by adjustOffsets before being dispatched. Two dispatchers are cached and are rebuilt only
 * when the resolved period id changes.
 */
package app.core;

import java.io.IOException;

public final class CacheEventForwarder implements Dispatcher2, CacheListener {
    public final BaseMediaSource store;
    public final Object key;
    /**
     * Dispatcher for load events, bound to the resolved period id held in its type field;
     * acceptCursor replaces it when that id changes.
     */
    public EventDispatcher3 pendingBatch;
    /**
     * Registry over the store's frame listeners, bound to a period id through its flags field and
     * rebuilt the same way.
     */
    public ListenerRegistry lastSnapshot;

    public CacheEventForwarder(BaseMediaSource cache, Object key) {
        this.store = cache;
        // Both start bound to a null period id, so events with no period id reuse them without a
        // rebuild.
        this.pendingBatch = new EventDispatcher3(cache.eventRegistry.listeners, null);
        this.lastSnapshot = new ListenerRegistry(cache.frameRegistry.listeners, null);
        this.key = key;
    }

    /**
     * Returns the same request when neither time changes, which avoids an allocation; otherwise it
     * copies uri and options with the new times. Example: if resolveTime maps 5000 to 5000 and
     * 9000 to 9500, a new Callback13 with times 5000 and 9500 is built.
     */
    public final Callback13 adjustOffsets(Callback13 request) {
        long start = this.store.resolveTime(this.key, request.start);
        long end = this.store.resolveTime(this.key, request.end);
        return (start == request.start) && (end == request.end) ? request : new Callback13(request.uri, request.options, start, end);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, RouteMatch mediaPeriodId, Callback13 mediaLoadData) {
        // The window index is not passed on; acceptCursor always gets 0.
        if (this.acceptCursor(0, mediaPeriodId)) {
            this.pendingBatch.dispatchDownstream(this.adjustOffsets(mediaLoadData));
        }
    }

    /**
     * Returns false to drop the event when the store cannot map a non-null period id; a null id is
     * accepted as it is.
     */
    public final boolean acceptCursor(int childWindowIndex, RouteMatch mediaPeriodId) {
        if (mediaPeriodId != null) {
            RouteMatch resolvedPeriodId = this.store.resolvePeriodId(this.key, mediaPeriodId);
            if (resolvedPeriodId == null) {
                return false;
            }
            mediaPeriodId = resolvedPeriodId;
        }
        // Every accepted event resolves this key's window index for child window 0; the result is
        // not used.
        this.store.resolveIndex(this.key, 0);
        // The listener lists are re-read from the store at rebuild time, so listeners added since
        // the last rebuild are picked up.
        if (!ArrayUtils3.isEqual(this.pendingBatch.type, mediaPeriodId)) {
            this.pendingBatch = new EventDispatcher3(this.store.eventRegistry.listeners, mediaPeriodId);
        }
        if (!ArrayUtils3.isEqual(this.lastSnapshot.flags, mediaPeriodId)) {
            this.lastSnapshot = new ListenerRegistry(this.store.frameRegistry.listeners, mediaPeriodId);
        }
        return true;
    }

    @Override
    public final void onLoadCompleted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        if (this.acceptCursor(0, mediaPeriodId)) {
            this.pendingBatch.dispatchLoadCompleted(loadEventInfo, this.adjustOffsets(mediaLoadData));
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        if (this.acceptCursor(0, mediaPeriodId)) {
            this.pendingBatch.dispatchLoadCanceled(loadEventInfo, this.adjustOffsets(mediaLoadData));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        if (this.acceptCursor(0, mediaPeriodId)) {
            this.pendingBatch.dispatchLoadStarted(loadEventInfo, this.adjustOffsets(mediaLoadData));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData, IOException error, boolean wasCanceled) {
        if (this.acceptCursor(0, mediaPeriodId)) {
            this.pendingBatch.dispatchLoadError(loadEventInfo, this.adjustOffsets(mediaLoadData), error, wasCanceled);
        }
    }
}
