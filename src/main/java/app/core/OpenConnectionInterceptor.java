/*
 * Interceptor step that gets a new stream from the chain's stream allocation using the client's
 * timeouts and retry setting. It picks a multiplexed or a stream codec for that stream and records
 * the codec under the allocation's lock. It then passes the request, allocation, codec and
 * connection to the chain's proceed.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Opens a connection to the target server and proceeds to the next interceptor. */
public final class OpenConnectionInterceptor implements RequestTransport {
  public final HttpClient client;

  public OpenConnectionInterceptor(HttpClient client) {
    this.client = client;
  }

  @Override
  public Response execute(RequestTransport.Request chain) throws IOException {
    RealChain realChain = (RealChain) chain;
    HttpRequest request = realChain.request;
    ConnectionStream streamAllocation = realChain.stream;

    // Requests other than GET use extensive health checks.
    boolean doExtensiveHealthChecks = !request.method.equals("GET");
    HttpClient client = this.client;
    HttpTransport httpCodec;
    try {
      ConnectResult result = streamAllocation.newStream(client.connectTimeout,
          client.readTimeout, client.writeTimeout,
          client.retryOnConnectionFailure, doExtensiveHealthChecks);
      // A multiplexed connection gets its own codec; otherwise the raw socket, source and sink are
      // given the read and write timeouts in milliseconds.
      if (result.multiplexedConnection != null) {
        httpCodec = new MultiplexedCodec(client, streamAllocation, result.multiplexedConnection);
      } else {
        result.socket.setSoTimeout(client.readTimeout);
        result.source.timeout().setTimeout(client.readTimeout, TimeUnit.MILLISECONDS);
        result.sink.timeout().setTimeout(client.writeTimeout, TimeUnit.MILLISECONDS);
        httpCodec = new StreamCodec(client, streamAllocation, result.source, result.sink);
      }
      synchronized (streamAllocation.lock) {
        streamAllocation.codec = httpCodec;
      }
    } catch (IOException e) {
      // Connect failures are wrapped, so callers see a ConnectFailureException rather than a bare
      // IOException.
      throw new ConnectFailureException(e);
    }

    return realChain.proceed(request, streamAllocation, httpCodec, streamAllocation.connection());
  }
}
