/*
 * Forwards media load events for one window to the host list, each with a re-keyed route, and
 * posts them to the host executor's handler. Every callback first calls findTargetPair. An event
 * whose route id is not among the window's pending requests is dropped; a matching one is wrapped
 * in a runnable together with the window offset and the re-keyed route.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;

public final class LoadEventForwarder implements Dispatcher2, MediaDrmEventListener {
    public final ItemList host;
    public final Item windowState;

    public LoadEventForwarder(ItemList itemList, Item item) {
        this.host = itemList;
        this.windowState = item;
    }

    // Re-keys the route with this window's source; null when the route is not one of this window's entries.
    public final Pair findTargetPair(int i, RouteMatch routeMatch) {
        // A null route is allowed; it gives a pair whose second element is null, not a null
        // result.
        RouteMatch routeMatch2 = null;
        if (routeMatch != null) {
            Item window = this.windowState;
            int i2 = 0;
            while (true) {
                if (i2 >= window.pendingRequests.size()) {
                    break;
                } else if (((RouteMatch) window.pendingRequests.get(i2)).routeId == routeMatch.routeId) {
                    // The new period key is the pair made of the window key and the route's
                    // original key.
                    routeMatch2 = routeMatch.copyWithPeriodUid(Pair.create(window.key, routeMatch.key));
                    break;
                } else {
                    i2++;
                }
            }
            if (routeMatch2 == null) {
                return null;
            }
        }
        return Pair.create(this.windowState.offset, routeMatch2);
    }

    @Override
    public final void onUpstreamDiscarded(int i, RouteMatch routeMatch, Callback13 c) {
        // findTargetPair does not read the index 0 passed here.
        Pair findTargetPair = findTargetPair(0, routeMatch);
        if (findTargetPair != null) {
            TaskExecutor taskExecutor = this.host.executor;
            PairDispatchRunnable2 runnable = new PairDispatchRunnable2(this, findTargetPair, c);
            // The host executor is cast to MessagePool. Posting to its handler means the event
            // reaches its target later, on that handler's thread, and not on the caller's thread.
            MessagePool messagePool = (MessagePool) taskExecutor;
            messagePool.handler.post(runnable);
        }
    }

    @Override
    public final void onLoadStarted(int i, RouteMatch routeMatch, UriSource uriSource, Callback13 c) {
        Pair findTargetPair = findTargetPair(0, routeMatch);
        if (findTargetPair != null) {
            TaskExecutor taskExecutor = this.host.executor;
            PairDispatchRunnable runnable = new PairDispatchRunnable(this, findTargetPair, uriSource, c);
            MessagePool messagePool = (MessagePool) taskExecutor;
            messagePool.handler.post(runnable);
        }
    }

    @Override
    public final void onLoadError(int i, RouteMatch routeMatch, UriSource uriSource, Callback13 c, IOException iOException, boolean z) {
        Pair findTargetPair = findTargetPair(0, routeMatch);
        if (findTargetPair != null) {
            TaskExecutor taskExecutor = this.host.executor;
            // The IOException and the boolean flag are carried unchanged inside the runnable.
            ErrorDispatchRunnable runnable = new ErrorDispatchRunnable(this, findTargetPair, uriSource, c, iOException, z);
            MessagePool messagePool = (MessagePool) taskExecutor;
            messagePool.handler.post(runnable);
        }
    }

    @Override
    public final void onLoadCompleted(int i, RouteMatch routeMatch, UriSource uriSource, Callback13 c) {
        Pair findTargetPair = findTargetPair(0, routeMatch);
        if (findTargetPair != null) {
            TaskExecutor taskExecutor = this.host.executor;
            CompletedDispatchRunnable runnable = new CompletedDispatchRunnable(this, findTargetPair, uriSource, c);
            MessagePool messagePool = (MessagePool) taskExecutor;
            messagePool.handler.post(runnable);
        }
    }

    @Override
    public final void onLoadCanceled(int i, RouteMatch routeMatch, UriSource uriSource, Callback13 c) {
        Pair findTargetPair = findTargetPair(0, routeMatch);
        if (findTargetPair != null) {
            TaskExecutor taskExecutor = this.host.executor;
            CanceledDispatchRunnable runnable = new CanceledDispatchRunnable(this, findTargetPair, uriSource, c);
            MessagePool messagePool = (MessagePool) taskExecutor;
            messagePool.handler.post(runnable);
        }
    }
}
