/*
 * Checked exception that carries an integer error code along with either a message or a wrapped
 * cause.
 */
package app.core;

public final class ErrorCodeException3 extends Exception {
    public final int errorCode;

    public ErrorCodeException3(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException3(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
