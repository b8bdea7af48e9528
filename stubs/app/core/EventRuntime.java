package app.core;

// Stand-in for the event transport runtime of the Firebase data transport; only its name is used, for a logger.
public final class EventRuntime {
}
