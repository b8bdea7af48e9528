/*
 * Checked exception that carries an integer error code. The message-and-cause constructor always
 * sets the code to 1; the other two constructors take the code from the caller.
 */
package app.core;

public class ErrorCodeException2 extends Exception {
    public final int errorCode;

    public ErrorCodeException2(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException2(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCodeException2(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 1;
    }
}
