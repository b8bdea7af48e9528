/*
 * An IOException that wraps the I/O error raised while opening a stream.
 */
package app.core;

import java.io.IOException;

/** A failure to open a stream to the server; the cause is the I/O error. */
public final class ConnectFailureException extends IOException {
  public ConnectFailureException(IOException cause) {
    super(cause);
  }
}
