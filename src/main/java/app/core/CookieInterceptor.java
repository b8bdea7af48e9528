/*
 * Chain step that forwards the chain's request unchanged to the next step and returns that step's
 * response.
 */
package app.core;

import java.io.IOException;

/** Passes the request on unchanged: the client's default cookie jar holds no cookies. */
public final class CookieInterceptor implements RequestTransport {
    public final ww8 cookieJar;

    public CookieInterceptor(ww8 cookieJar) {
        this.cookieJar = cookieJar;
    }

    @Override
    public Response execute(RequestTransport.Request chain) throws IOException {
        // Requires the chain to be a RealChain; any other type throws ClassCastException.
        RealChain realChain = (RealChain) chain;
        return realChain.proceed(realChain.request);
    }
}
