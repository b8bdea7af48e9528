/*
 * Checked exception carrying only a message, which callers must catch or declare.
 */
package app.core;

public final class DataException extends Exception {

  public DataException(String message) {
    super(message);
  }
}
