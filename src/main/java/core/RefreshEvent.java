package core;

/** Posted on the event bus when a widget asks the app to refresh its data. */
public final class RefreshEvent {
}
