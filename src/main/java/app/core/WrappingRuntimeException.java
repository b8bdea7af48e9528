/*
 * Unchecked exception that carries a message together with the exception that caused it.
 */
package app.core;

public final class WrappingRuntimeException extends RuntimeException {
    public WrappingRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
