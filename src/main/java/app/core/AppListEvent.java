package app.core;

/** Posted when the list of installed apps was reloaded. */
public final class AppListEvent {
}
