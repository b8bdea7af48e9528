/*
 * Gives a call a stream and a lock, but newStream always throws an IOException, so no stream is
 * opened and connection() has nothing to return.
 */
package app.core;

import java.io.IOException;

/**
 * The stream a call opens to its server. Stand-in for the HTTP client's connection engine: this
 * build opens no sockets, so opening a stream fails and the call ends with an IOException.
 */
public final class ConnectionStream {
  public final Object lock = new Object();
  public HttpTransport codec;

  public ConnectResult newStream(int connectTimeout, int readTimeout, int writeTimeout,
      boolean retryOnConnectionFailure, boolean doExtensiveHealthChecks) throws IOException {
    // All the timeout and retry arguments are ignored; every call fails the same way.
    throw new IOException("no network connection in this build");
  }

  /** The connection the stream runs on; none, as none is opened. */
  public PooledConnection connection() {
    return null;
  }
}
