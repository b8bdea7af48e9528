/*
 * Unchecked exception with a fixed message for a failed service bind.
 */
package app.core;

public final class BindServiceException extends RuntimeException {

    public BindServiceException() {
        super("Failed to bind to the service.");
    }
}
