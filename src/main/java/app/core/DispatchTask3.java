/*
 * Runnable that, when run, stores the event as the pending value on the listener's config. It then
 * queues a ValueSetter for that event under code 25 on the config's dispatcher and flushes the
 * queue.
 */
package app.core;

public final class DispatchTask3 implements Runnable {
    public final ListenerHandler host;
    public final MediaMetadataInfo event;

    public DispatchTask3(ListenerHandler listenerHandler, MediaMetadataInfo event2) {
        this.host = listenerHandler;
        this.event = event2;
    }

    @Override
    public final void run() {
        // The cast assumes host.listener is a ConsentSource; any other type throws
        // ClassCastException.
        ConfigConstants configConstants = ((ConsentSource) this.host.listener).config;
        configConstants.pending = this.event;
        EventDispatcher eventDispatcher = configConstants.dispatcher;
        eventDispatcher.queueEvent(25, new ValueSetter(this.event));
        eventDispatcher.flushEvents();
    }
}
