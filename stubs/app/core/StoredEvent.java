package app.core;

/** Stand-in for the data transport's event as its store keeps it: the row id, the transport context and the event. */
public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public TransportContext getTransportContext() {
        return context;
    }

    public EventInternal getEvent() {
        return event;
    }
}
