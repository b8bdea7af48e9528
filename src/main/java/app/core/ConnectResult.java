/*
 * Carries the result of opening a stream in public final fields: either a multiplexed connection,
 * or a socket with its BufferSource and ChunkWriter.
 */
package app.core;

import java.net.Socket;

/** What opening a stream gives: a multiplexed connection, or a socket with its source and sink. */
public final class ConnectResult {
  public final Object multiplexedConnection;
  public final Socket socket;
  public final BufferSource source;
  public final ChunkWriter sink;

  public ConnectResult(Object multiplexedConnection, Socket socket, BufferSource source, ChunkWriter sink) {
    this.multiplexedConnection = multiplexedConnection;
    this.socket = socket;
    this.source = source;
    this.sink = sink;
  }
}
