package app.core;

/** Stand-in for a Firebase components event: its type and payload, as an event handler receives it. */
public final class Sink<T> {
    public final Class<T> type;
    public final T payload;

    public Sink(Class<T> type, T payload) {
        // Null is accepted here, unlike Firebase's Event, which rejects a null type or payload.
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
