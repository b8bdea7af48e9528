package app.core;

/** Posted on EventBus2 when an app has used a lot of data in the background. */
public final class TrafficEvent {
}
