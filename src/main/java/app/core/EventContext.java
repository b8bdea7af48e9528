package app.core;

/** The context an event consumer may be created with. */
public final class EventContext {
}
