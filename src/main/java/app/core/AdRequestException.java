/*
 * Exception type for ad request failures, built from a message or an ErrorCode; the enum names
 * three error categories.
 */
package app.core;

public class AdRequestException extends SignalException2 {
  public AdRequestException(String message, ErrorCode errorCode) {
    super(message);
  }

  public AdRequestException(ErrorCode errorCode) {
  }

  public enum ErrorCode {
    BAD_CONFIG,
    UNAVAILABLE,
    TOO_MANY_REQUESTS
  }
}
