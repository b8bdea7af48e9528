/*
 * A concrete CodedIOException that carries a cause and an int code, passing both to its parent.
 */
package app.core;

public final class CodedFailureException extends CodedIOException {
    public CodedFailureException(Throwable cause, int code) {
        super(cause, code);
    }
}
