/*
 * Passes a cause, an integer error code and optionally a message straight to CodedIOException.
 */
package app.core;

public final class MediaParseException extends CodedIOException {

  public MediaParseException(Throwable cause, int errorCode) {
    super(cause, errorCode);
  }

  public MediaParseException(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }
}
