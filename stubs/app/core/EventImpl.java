package app.core;

// Stand-in for the Firebase transport's event value: an optional code, the payload and its priority.
public final class EventImpl<T> extends TransportEvent<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventImpl(Integer code, T payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
