/*
 * Error-code exception whose message constructor fixes the code at 1, while the int constructor
 * takes any code.
 */
package app.core;

/**
 * Exception carrying an error code.
 */
public final class ErrorResponseException extends ErrorCodeException2 {

  public ErrorResponseException(String msg) {
    super(1, msg);
  }

  public ErrorResponseException(int errorCode) {
    super(errorCode);
  }

}
