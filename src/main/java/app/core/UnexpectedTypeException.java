/*
 * ClassCastException subtype that carries only a message.
 */
package app.core;

public class UnexpectedTypeException extends ClassCastException {
  public UnexpectedTypeException(String reason) {
    super(reason);
  }
}
