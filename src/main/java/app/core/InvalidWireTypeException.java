/*
 * Signals a protocol message tag with an invalid wire type, using one fixed message.
 */
package app.core;

public final class InvalidWireTypeException extends KeyException {
  public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
  }
}
