package app.core;

/** Stand-in for Play in-app update's logger: messages go nowhere. */
public final class UpdateLogger {
    public void log(String message) {
    }

    public void info(String format, Object... args) {
    }

    public void error(Throwable error, String format, Object... args) {
    }

    public void debug(String format, Object... args) {
    }

    public void warn(String format, Object... args) {
    }

    public void warn(Throwable error, String format, Object... args) {
    }
}
