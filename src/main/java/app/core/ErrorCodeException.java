package app.core;

/**
 * Exception that stores an error code along with an error message.
 */
public final class ErrorCodeException extends Exception {
  public final int errorCode;

  public ErrorCodeException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
