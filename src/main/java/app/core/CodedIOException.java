/*
 * An IOException that carries an int errorCode alongside the usual message and cause, with one
 * constructor for each combination of message and cause.
 */
package app.core;

import java.io.IOException;

public class CodedIOException extends IOException {

    public final int errorCode;

    public CodedIOException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public CodedIOException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedIOException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public CodedIOException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

}
