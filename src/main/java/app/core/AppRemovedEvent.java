package app.core;

/** Posted when an app was removed from the package cache. */
public final class AppRemovedEvent {
}
