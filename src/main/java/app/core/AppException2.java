/*
 * Unchecked exception built with a message and, optionally, a cause.
 */
package app.core;

public final class AppException2 extends RuntimeException {
    public AppException2(String message) {
        super(message);
    }

    public AppException2(final String s, final Throwable t) {
        super(s, t);
    }
}
