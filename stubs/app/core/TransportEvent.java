package app.core;

/** Stand-in for the Firebase transport's event: a payload to send with its priority (EventImpl holds them). */
public abstract class TransportEvent<T> {
}
