// Stand-in for the Firebase base exception, the parent of the remote config and provider errors.
package app.core;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
