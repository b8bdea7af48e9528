/*
 * Unchecked exception for load failures, built from a message alone or from a message with a
 * cause.
 */
package app.core;

public final class LoadException extends RuntimeException {
  public LoadException(String paramString) {
    super(paramString);
  }
  
  public LoadException(String paramString, Exception paramException) {
    super(paramString, paramException);
  }
}
