package app.core;

import java.util.concurrent.CancellationException;

/** Thrown when a coroutine run under a time limit runs out of time. */
public final class CoroutineTimeoutException extends CancellationException {
    public final transient Object coroutine;

    public CoroutineTimeoutException(String message) {
        super(message);
        this.coroutine = null;
    }
}
