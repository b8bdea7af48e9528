/*
 * Passes a cause and an integer error code unchanged to CodedIOException.
 */
package app.core;

public final class CodedException extends CodedIOException {

    public CodedException(Throwable t, int errorCode) {
        super(t, errorCode);
    }
}
