/*
 * Carries to subscribers the one ProcessInfo that changed.
 */
package app.core;

/** Posted when one app of the scan was found or updated. */
public final class AppItemEvent {
    public final ProcessInfo app;

    public AppItemEvent(ProcessInfo app) {
        this.app = app;
    }
}
