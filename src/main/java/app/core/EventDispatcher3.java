/*
 * Fans media load events out to registered listeners, posting one task per listener onto that
 * listener's own handler, so each callback runs on its handler's thread rather than the caller's.
 * Listeners are HandlerListenerPair entries in a CopyOnWriteArrayList. Iteration works on a
 * snapshot, so listeners added or removed during a dispatch do not affect that dispatch and no
 * ConcurrentModificationException arises. The second constructor keeps the list it is given, so
 * dispatchers built from one list reach the same listeners.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher3 {
    /**
     * Set to 0 by both constructors.
     */
    public final int type;
    public final RouteMatch listener;
    public final CopyOnWriteArrayList listeners;

    /**
     * Starts with an empty listener list of its own and a null listener.
     */
    public EventDispatcher3() {
        this.listeners = new CopyOnWriteArrayList();
        this.type = 0;
        this.listener = null;
    }

    /**
     * Keeps the given list by reference, so later additions to it are seen by this dispatcher.
     */
    public EventDispatcher3(CopyOnWriteArrayList listeners, RouteMatch listener) {
        this.listeners = listeners;
        this.type = 0;
        this.listener = listener;
    }

    /**
     * Returns ArrayUtils3.convertTimestamp(timeUs). The sentinel -9223372036854775807, which is
     * Long.MIN_VALUE + 1, comes back as that same sentinel.
     */
    public static final long sanitizeTimestamp(long timeUs) {
        long convertTimestamp = ArrayUtils3.convertTimestamp(timeUs);
        return convertTimestamp == -9223372036854775807L ? -9223372036854775807L : convertTimestamp;
    }

    /**
     * Posts one DispatchTask2 per listener carrying the media data. Posting returns at once, so
     * callbacks run later on each listener's handler.
     */
    public final void dispatchDownstream(Callback13 mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerListenerPair handlerListenerPair = (HandlerListenerPair) it.next();
            final Dispatcher2 dispatcher2 = handlerListenerPair.listener;
            ArrayUtils3.post(handlerListenerPair.handler, new DispatchTask2(this, dispatcher2, mediaLoadData));
        }
    }

    public final void dispatchLoadStarted(UriSource loadEventInfo, Callback13 mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerListenerPair handlerListenerPair = (HandlerListenerPair) it.next();
            final Dispatcher2 dispatcher2 = handlerListenerPair.listener;
            // The period is read when the task runs, as for the other load events.
            ArrayUtils3.post(handlerListenerPair.handler, () -> dispatcher2.onLoadStarted(0, this.listener, loadEventInfo, mediaLoadData));
        }
    }

    public final void dispatchLoadCompleted(UriSource loadEventInfo, Callback13 mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerListenerPair handlerListenerPair = (HandlerListenerPair) it.next();
            final Dispatcher2 dispatcher2 = handlerListenerPair.listener;
            ArrayUtils3.post(handlerListenerPair.handler, new LoaderRunnable(this, dispatcher2, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * The error and wasCanceled values are handed unchanged to each listener's task.
     */
    public final void dispatchLoadError(UriSource loadEventInfo, Callback13 mediaLoadData, IOException error, boolean wasCanceled) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerListenerPair handlerListenerPair = (HandlerListenerPair) it.next();
            final Dispatcher2 dispatcher2 = handlerListenerPair.listener;
            ArrayUtils3.post(handlerListenerPair.handler, new DeliveryTask(this, dispatcher2, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    public final void dispatchLoadCanceled(UriSource loadEventInfo, Callback13 mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerListenerPair handlerListenerPair = (HandlerListenerPair) it.next();
            final Dispatcher2 dispatcher2 = handlerListenerPair.listener;
            ArrayUtils3.post(handlerListenerPair.handler, new DispatchRunnable2(this, dispatcher2, loadEventInfo, mediaLoadData));
        }
    }
}
