/*
 * An IOException subtype that carries only a message, with no cause.
 */
package app.core;

import java.io.IOException;

public final class WriteFailureException extends IOException {
  public WriteFailureException(String message) {
    super(message);
  }
}
