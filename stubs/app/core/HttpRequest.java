package app.core;

import java.util.Map;

/** Stand-in for a Mobile Ads HTTP request: the ping sender stand-in sends none, so it keeps nothing. */
public final class HttpRequest {
    public HttpRequest(String url, int timeoutMillis, Map headers, byte[] body, String contentType, boolean followRedirects) {
    }
}
