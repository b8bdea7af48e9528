/*
 * Runs one HTTP request synchronously through an ordered interceptor chain. execute may be called
 * once per instance. While running, the call is registered with the client's dispatcher. Client
 * interceptors come first, then RetryInterceptor, CookieInterceptor, CacheInterceptor,
 * OpenConnectionInterceptor, the network interceptors, and finally CallServerInterceptor.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

public final class RealCall {
  public final HttpClient client;

  public boolean executed;

  public HttpRequest request;

  public final RetryInterceptor retryInterceptor;

  public RealCall(HttpClient client, HttpRequest request) {
    this.client = client;
    this.request = request;
    this.retryInterceptor = new RetryInterceptor(this.client);
  }

  public Response execute() throws IOException {
    synchronized (this) {
      // Checked and set under this call's own lock so two threads cannot both run it; a second
      // call throws.
      if (executed) throw new IllegalStateException("Already Executed");
      executed = true;
    }
    try {
      CallDispatcher dispatcher = client.dispatcher;
      synchronized (dispatcher) {
        dispatcher.runningSyncCalls.add(this);
      }
      return getResponseWithInterceptorChain();
    } finally {
      CallDispatcher dispatcher = client.dispatcher;
      // Runs in finally so the dispatcher drops this call even when the chain throws.
      dispatcher.finished(dispatcher.runningSyncCalls, this, false);
    }
  }

  public final Response getResponseWithInterceptorChain() throws IOException {
    ArrayList<RequestTransport> interceptors = new ArrayList<>();
    interceptors.addAll(client.interceptors);
    interceptors.add(retryInterceptor);
    interceptors.add(new CookieInterceptor(this.client.cookieJar));
    interceptors.add(new CacheInterceptor(this.client.dns));
    interceptors.add(new OpenConnectionInterceptor(this.client));
    interceptors.addAll(client.networkInterceptors);
    interceptors.add(new CallServerInterceptor(false));
    RealChain chain = new RealChain(interceptors, null, null, null, 0, request);
    return chain.proceed(request);
  }

  public final class AsyncCall extends NamedRunnable {

    protected AsyncCall() {
      super(null, null);
    }

    @Override public void execute() {
      try {
        throw null;
      } catch (Throwable e) {
        throw null;
      }
    }
  }
}
