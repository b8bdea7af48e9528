/*
 * Unchecked exception that carries only a message, with no cause.
 */
package app.core;

public final class ConfigurationException extends RuntimeException {
  public ConfigurationException(String message) {
    super(message);
  }
}
