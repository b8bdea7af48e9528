// Stand-in for a Firebase components internal: thrown when a component registrar cannot be made.
package app.core;

public class InvalidRegistrarException extends RuntimeException {
    public InvalidRegistrarException(String message) {
        super(message);
    }

    public InvalidRegistrarException(String message, Throwable cause) {
        super(message, cause);
    }
}
