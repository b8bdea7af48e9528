package app.core;

/**
 * Stand-in for the Play services result of a certificate lookup: whether the app is allowed, with a
 * message and the error that refused it.
 */
public class StringSource {
    public final boolean allowed;
    public final String message;
    public final Throwable cause;

    public StringSource(boolean allowed, String message, Throwable cause) {
        this.allowed = allowed;
        this.message = message;
        this.cause = cause;
    }

    public String getValue() {
        return message;
    }
}
