/*
 * An immutable record of how a cancellation happened: whether it interrupted the running task, and
 * its cause.
 */
package app.core;

/** The value a future holds once it was cancelled. */
public final class CancelledValue {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledValue(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
