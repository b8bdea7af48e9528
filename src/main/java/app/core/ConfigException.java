/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.core;

public class ConfigException extends Exception {
  public ConfigException(String msg) {
    super(msg);
  }

  public ConfigException(String msg, Exception ex) {
    super(msg, ex);
  }

}
