package app.core;

public final class DispatchTask3 implements Runnable {
    public final ListenerHandler host;
    public final Event event;

    public DispatchTask3(ListenerHandler listenerHandler, Event event2) {
        this.host = listenerHandler;
        this.event = event2;
    }

    @Override
    public final void run() {
        int i = ArrayUtils3.initState;
        ConfigConstants configConstants = ((ConsentSource) this.host.listener).config;
        configConstants.pending = this.event;
        EventDispatcher eventDispatcher = configConstants.dispatcher;
        eventDispatcher.queueEvent(25, new ValueSetter(this.event));
        eventDispatcher.flushEvents();
    }
}
