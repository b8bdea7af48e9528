/*
 * Unlike UndeliveredElementError this is not final. UndeliveredElements.callCatching creates it
 * and adds later handler failures to it as suppressed exceptions.
 */
package app.core;

/** Thrown when the handler of an element that a channel could not deliver fails. */
public class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
