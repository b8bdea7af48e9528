package app.core;

// Stand-in for a Firebase Analytics internal: holds the listener that logged events are forwarded to.
public final class EventListenerHolder {
    public final Object listener;

    public EventListenerHolder(Object listener) {
        this.listener = listener;
    }
}
