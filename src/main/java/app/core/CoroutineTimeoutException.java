/*
 * Cancellation exception that keeps the timed-out coroutine, or null when built with the
 * message-only constructor. The field is transient, so it is dropped on serialization.
 */
package app.core;

import java.util.concurrent.CancellationException;

/** Thrown when a coroutine run under a time limit runs out of time; names that coroutine when known. */
public final class CoroutineTimeoutException extends CancellationException {
    public final transient Object coroutine;

    public CoroutineTimeoutException(String message) {
        this(message, null);
    }

    public CoroutineTimeoutException(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
