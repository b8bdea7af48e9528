/*
 * Final, so it cannot be subclassed. The handler's failure travels as the cause, next to the
 * message.
 */
package app.core;

/** Thrown when the handler of an element a channel could not deliver fails. */
public final class UndeliveredElementError extends RuntimeException {

    public UndeliveredElementError(String message, Throwable cause) {
        super(message, cause);
    }
}
