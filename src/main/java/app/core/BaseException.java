/*
 * Both constructors pass straight to Exception; the no-argument one leaves the message and cause
 * null.
 */
package app.core;

/** A checked exception with an optional cause. */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
