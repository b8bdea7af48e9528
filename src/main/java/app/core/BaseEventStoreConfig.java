package app.core;

/** The limits of the event store (its fields are the subclass's). */
public abstract class BaseEventStoreConfig {
}
