/*
 * An unchecked exception, so it passes through callers that declare no exceptions, and it keeps
 * the cause.
 */
package app.core;

/** Reading or writing a value for serialization failed. */
public class SerializationException extends RuntimeException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
