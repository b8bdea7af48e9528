package app.core;

/**
 * Posted on the event bus to start a scan of the installed apps.
 */
public final class ScanEvent {
}
