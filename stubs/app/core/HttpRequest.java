package app.core;

import java.util.Map;

/**
 * An HTTP request: its URL, method, header fields and body, made with a Builder. Also stand-in
 * for an HTTP request of the ad client: a request with a body is a POST. The ping sender
 * stand-in sends none, so nothing else is kept.
 */
public final class HttpRequest {
    public final String method;
    public final String url;
    public final Headers headers;
    public final Object body;

    public HttpRequest(String url, int timeoutMillis, Map headers, byte[] body, String contentType, boolean followRedirects) {
        this.method = body == null ? "GET" : "POST";
        this.url = url;
        this.headers = new Headers();
        this.body = body;
    }

    private volatile CacheControl cacheControl;

    /** The request's cache directives, parsed from its headers once and then kept. */
    public CacheControl getCacheControl() {
        CacheControl result = this.cacheControl;
        if (result == null) {
            result = CacheControl.parse(this.headers);
            this.cacheControl = result;
        }
        return result;
    }

    public HttpRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public Headers.Builder headers = new Headers.Builder();
        public Object body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Sets the named header field, replacing any values it had. */
        public Builder header(String name, String value) {
            for (int i = headers.namesAndValues.size() - 2; i >= 0; i -= 2) {
                if (name.equalsIgnoreCase(headers.namesAndValues.get(i))) {
                    headers.namesAndValues.remove(i + 1);
                    headers.namesAndValues.remove(i);
                }
            }
            headers.namesAndValues.add(name);
            headers.namesAndValues.add(value);
            return this;
        }

        public Builder method(String method, Object body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
