/*
 * Each of the four transport operations throws IOException "not connected" at once: connecting,
 * sending a request, opening a response stream and reading a body. No instance state sits behind
 * these calls, so every instance fails the same way. Callers meet the failure through their
 * ordinary IOException handling.
 */
package app.core;

import java.io.IOException;

/**
 * Stand-in for the HTTP client's codec over a multiplexed (HTTP/2) connection: no stream
 * is ever opened in this build (see ConnectionStream), so every exchange fails.
 */
public final class MultiplexedCodec implements HttpTransport {
  public MultiplexedCodec(HttpClient client, ConnectionStream stream, Object connection) {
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
