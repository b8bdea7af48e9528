/*
 * Batches listener events on one looper: queueEvent stores each event with a copy of the current
 * listeners, flushEvents runs everything queued in order, and sendEvent does both. The first flush
 * that has work puts a code-0 message at the front of the handler's queue. handleMessage then runs
 * soon after on the looper and calls iterationFinished on each holder, closing that round. The two
 * deques and that pending message are the state these calls share, and release resolves every
 * holder and empties the set.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player's listener set: events are queued with their flag for each listener held then, and run
 * in order when flushed; once a looper turn has delivered events, each listener that got some is
 * told so with the flags of that turn.
 */
public final class EventDispatcher {
    public final TimeSource clock;
    public final CopyOnWriteArraySet<DeferredValue> listeners;
    public final ResultCallback4 iterationFinished;
    public final Handler handler;
    public final ArrayDeque<Runnable> flushingEvents = new ArrayDeque<>();
    public final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    public boolean released;

    public EventDispatcher(CopyOnWriteArraySet listeners, Looper looper, TimeSource clock, ResultCallback4 iterationFinished) {
        this.listeners = listeners;
        this.clock = clock;
        this.iterationFinished = iterationFinished;
        this.handler = new Handler(looper, this::handleMessage);
    }

    public final void queueEvent(int eventFlag, ValueConsumer event) {
        // The copy is taken now, so a listener added after this call misses the event and one
        // removed after it still gets it.
        CopyOnWriteArraySet<DeferredValue> current = new CopyOnWriteArraySet<>(listeners);
        queuedEvents.add(() -> {
            for (DeferredValue holder : current) {
                holder.invoke(eventFlag, event);
            }
        });
    }

    public final void flushEvents() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        // At most one message stays pending, so further flushes in the same turn reuse it.
        if (!handler.hasMessages(0)) {
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(0));
        }
        // A flush from inside an event only appends; the outer flush runs what it appended.
        boolean recursive = !flushingEvents.isEmpty();
        flushingEvents.addAll(queuedEvents);
        queuedEvents.clear();
        if (recursive) {
            return;
        }
        // Each event stays at the head while it runs, so flushingEvents is non-empty during any
        // nested flush. That nested flush then only appends, and its events run after the current
        // ones, in order.
        while (!flushingEvents.isEmpty()) {
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    public final void sendEvent(int eventFlag, ValueConsumer event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    /**
     * Events queued before this call keep their own listener copy, so a later flush still reaches
     * the holders resolved here.
     */
    public final void release() {
        for (DeferredValue holder : listeners) {
            holder.resolve(iterationFinished);
        }
        listeners.clear();
        released = true;
    }

    /**
     * Runs on the looper after a turn's events were flushed; returning true marks the message
     * handled.
     */
    private boolean handleMessage(Message message) {
        for (DeferredValue holder : listeners) {
            holder.iterationFinished(iterationFinished);
            if (handler.hasMessages(0)) {
                // A new iteration began while this one finished: the rest wait for it.
                break;
            }
        }
        return true;
    }
}
