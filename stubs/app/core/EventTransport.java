package app.core;

// Stand-in for the Firebase transport's Transport: sends events of one payload type.
public interface EventTransport<T> {
    void send(TransportEvent<T> event, ScheduleCallback callback);
}
