package app.core;

/** Stand-in for the Firebase transport runtime's backend: it may decorate an event before it is stored. */
public interface BackendHandler {
    EventInternal decorate(EventInternal event);
}
