/*
 * Implements HttpTransport with every operation throwing IOException("not connected"), so a caller
 * always sees a failed exchange. The constructor ignores all four arguments, so nothing is held,
 * read, written or closed.
 */
package app.core;

import java.io.IOException;

/**
 * Stand-in for the HTTP client's HTTP/1 codec over a socket's source and sink: no stream
 * is ever opened in this build (see ConnectionStream), so every exchange fails.
 */
public final class StreamCodec implements HttpTransport {
  public StreamCodec(HttpClient client, ConnectionStream stream, BufferSource source, ChunkWriter sink) {
  }

  @Override
  public void connect() throws IOException {
    throw new IOException("not connected");
  }

  @Override
  public ResponseBody execute(Response response) throws IOException {
    throw new IOException("not connected");
  }

  @Override
  public void sendRequest(HttpRequest httpRequest) throws IOException {
    throw new IOException("not connected");
  }

  @Override
  public Response.Builder openStream() throws IOException {
    throw new IOException("not connected");
  }
}
