/*
 * Opens a connection that yields a ChunkWriter, and closes it again.
 */
package app.core;

import java.io.IOException;

public interface Connection {
  ChunkWriter connect() throws IOException;

  void disconnect();
}
