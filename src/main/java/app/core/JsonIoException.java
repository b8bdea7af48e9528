/*
 * An unchecked wrapper, so stream failures can pass through methods that declare no IOException;
 * the original failure stays reachable as the cause.
 */
package app.core;

/**
 * Thrown when reading or writing JSON fails on its stream.
 */
public final class JsonIoException extends RuntimeException {
    public JsonIoException(Throwable cause) {
        super(cause);
    }
}
