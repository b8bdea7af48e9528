/*
 * Checked exception that carries a message and a cause.
 */
package app.core;

public class SignalException3 extends Exception {
  public SignalException3(String message, Throwable cause) {
    super(message, cause);
  }
}
