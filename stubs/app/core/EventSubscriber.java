package app.core;

// Stand-in for a Firebase components internal: what components subscribe to events through (the event bus).
public interface EventSubscriber {
}
