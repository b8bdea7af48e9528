/*
 * AppException that also keeps a numeric error code, with or without a cause.
 */
package app.core;

/**
 * Exception carrying an error code.
 */
public class ProviderException extends AppException {
  public final int errorCode;

  public ProviderException(int error, String msg) {
    super(msg);
    errorCode = error;
  }

  public ProviderException(int error, String msg, Throwable cause) {
    super(msg, cause);
    errorCode = error;
  }
}
