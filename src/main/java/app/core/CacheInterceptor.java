/*
 * Hands the request from the chain on unchanged and returns whatever the rest of the chain
 * produces.
 */
package app.core;

import java.io.IOException;

/** Passes the request on to the network: the client keeps no response cache. */
public final class CacheInterceptor implements RequestTransport {
    public final NoOp2 cache;

    public CacheInterceptor(NoOp2 cache) {
        this.cache = cache;
    }

    @Override
    public Response execute(RequestTransport.Request chain) throws IOException {
        // The chain must be a RealChain; any other type throws ClassCastException.
        RealChain realChain = (RealChain) chain;
        return realChain.proceed(realChain.request);
    }
}
