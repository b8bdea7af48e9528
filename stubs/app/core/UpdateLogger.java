package app.core;

/** Stand-in for Play in-app update's logger: messages go nowhere. */
public final class UpdateLogger {
    public void log(String message) {
    }
}
