/*
 * Checked exception that either wraps a given cause or, when built with no arguments, has neither
 * a cause nor a message.
 */
package app.core;

public final class DeferredException extends Exception {
    public DeferredException(Throwable cause) {
        super(cause);
    }

    public DeferredException() {
    }
}
