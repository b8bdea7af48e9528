/*
 * Drives the interceptor list: each RealChain holds one index, and proceed builds the chain for
 * index + 1 and passes it to the interceptor at index, which may call proceed on what it received.
 * Request, stream, codec and connection travel with every link, so an interceptor can replace them
 * for those after it.
 */
package app.core;

import java.io.IOException;
import java.util.List;

/**
 * A chain of interceptors at one position: each interceptor gets the chain and calls proceed to hand
 * the request, with the stream and codec it opened, to the next one.
 */
public class RealChain implements RequestTransport.Request {
  public final List<RequestTransport> interceptors;
  public final ConnectionStream stream;
  public final HttpTransport codec;
  public final PooledConnection connection;
  public final int index;
  public final HttpRequest request;

  public RealChain(List<RequestTransport> interceptors, ConnectionStream stream, HttpTransport codec,
      PooledConnection connection, int index, HttpRequest request) {
    this.interceptors = interceptors;
    this.stream = stream;
    this.codec = codec;
    this.connection = connection;
    this.index = index;
    this.request = request;
  }

  /** Hands the request on with this chain's stream, codec and connection. */
  public Response proceed(HttpRequest request) throws IOException {
    return proceed(request, stream, codec, connection);
  }

  public Response proceed(HttpRequest request, ConnectionStream stream, HttpTransport codec,
      PooledConnection connection) throws IOException {
    // The last interceptor must return a response itself; calling proceed from it fails here.
    if (index >= interceptors.size()) {
      throw new AssertionError();
    }
    RealChain next = new RealChain(interceptors, stream, codec, connection, index + 1, request);
    Response response = interceptors.get(index).execute(next);
    // Failing at once names the interceptor that returned null instead of letting the null surface
    // later.
    if (response == null) {
      throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
    }
    return response;
  }
}
