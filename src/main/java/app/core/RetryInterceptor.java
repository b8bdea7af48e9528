/*
 * Casts the chain to RealChain and proceeds with the same request and a fresh ConnectionStream,
 * passing null for the last two arguments. An IOException from later interceptors propagates
 * unchanged.
 */
package app.core;

import java.io.IOException;

/**
 * The first interceptor after the application's (OkHttp-like): gives the call its stream and hands
 * it down the chain. The stream cannot be reopened, so a failed attempt is not retried.
 */
public final class RetryInterceptor implements RequestTransport {
    public final HttpClient client;

    public RetryInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public Response execute(RequestTransport.Request chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        return realChain.proceed(realChain.request, new ConnectionStream(), null, null);
    }
}
