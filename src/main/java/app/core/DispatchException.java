/*
 * Unchecked error that carries only a message, for events that cannot reach their dispatcher.
 */
package app.core;

/** Thrown when an event cannot be handed to its dispatcher. */
public class DispatchException extends RuntimeException {
    public DispatchException(String message) {
        super(message);
    }
}
