/*
 * A NullPointerException subtype that carries no message or cause.
 */
package app.core;

public class MissingValueException extends NullPointerException {
  public MissingValueException() {
    super();
  }
}
