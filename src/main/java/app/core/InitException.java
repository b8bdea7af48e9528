/*
 * Subclass of BaseException with a no-argument constructor and one that wraps a cause.
 */
package app.core;

public class InitException extends BaseException {
    public InitException() {
        super();
    }

    public InitException(Throwable cause) {
        super(cause);
    }
}
