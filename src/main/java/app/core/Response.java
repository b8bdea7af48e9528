/*
 * Holds an HTTP response: request, protocol, status code and message, handshake, headers, body,
 * linked responses and request and response times. It is created only through the nested Builder,
 * whose build rejects a missing request or protocol and a negative code. newBuilder copies every
 * field back into a Builder, so a changed copy can be made without touching this one.
 * Cache-control directives are parsed from the headers on first use and then kept. close passes
 * straight through to the body.
 */
package app.core;

import java.io.Closeable;

public final class Response implements Closeable {
    public final long receivedResponseAtMillis;
    public final long sentRequestAtMillis;
    /**
     * Filled on the first getCacheControl call. Because it is volatile, other threads see the
     * parsed value; a race at worst parses the headers twice.
     */
    public volatile CacheControl cacheControl;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final Response cacheResponse;
    public final ResponseBody body;
    public final Response networkResponse;
    public final String message;
    public final Response priorResponse;
    public final Protocol protocol;
    public final HttpRequest request;

    public Response(Builder builder, ResponseMarker other) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public void close() {
        // Closing the response closes its body, so the body must be set.
        this.body.close();
    }

    public Builder newBuilder() {
        return new Builder(this, null);
    }

    public ResponseBody getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public CacheControl getCacheControl() {
        // Returns the cached result when present, so the headers are parsed only once per response
        // in the common case.
        CacheControl result = this.cacheControl;
        if (result != null) {
            return result;
        }
        CacheControl parse = CacheControl.parse(this.headers);
        this.cacheControl = parse;
        return parse;
    }

    public boolean isSuccessful() {
        int code = this.code;
        // Only codes 200 through 299 succeed; for example, 304 returns false.
        return code >= 200 && code < 300;
    }

    public String toString() {
        // Dereferences request, which build guarantees is set.
        return "Response" + '{'
                + "protocol=" + this.protocol
                + ", code=" + this.code
                + ", message=" + this.message
                + ", url=" + this.request.url + '}';
    }

    public static class Builder {
        public int code;
        public Headers.Builder headers;
        public String message;
        public HttpRequest request;
        public Protocol protocol;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;
        public Response cacheResponse;
        public Response priorResponse;
        public Response networkResponse;
        public Handshake handshake;
        public ResponseBody body;

        public Builder() {
            // -1 marks the code as unset, so build rejects a builder whose code was never
            // assigned.
            this.code = -1;
            this.headers = new Headers.Builder();
        }

        public Response build() {
            if (request == null) {
                throw new IllegalStateException("request == null");
            }
            if (protocol == null) {
                throw new IllegalStateException("protocol == null");
            }
            // Checked after request and protocol, so a builder missing all three reports "request
            // == null". A code of 0 passes; -1 fails with "code < 0: -1".
            if (code >= 0) {
                return new Response(this, null);
            }
            throw new IllegalStateException("code < 0: " + code);
        }

        public Builder cacheResponse(Response value) {
            // A null value clears the cached response without any check.
            if (value != null) {
                checkSupportedResponse("cacheResponse", value);
            }
            cacheResponse = value;
            return this;
        }

        public Builder headers(Headers headers) {
            // Replaces all current headers with a builder seeded from the given headers.
            this.headers = headers.newBuilder();
            return this;
        }

        public final void checkSupportedResponse(String name, Response response) {
            // A response stored as a linked response must be bare: no body and no network, cache
            // or prior response of its own. The first non-null field found is named in the
            // exception.
            if (response.body != null) {
                throw new IllegalArgumentException(name + ".body != null");
            } else if (response.networkResponse != null) {
                throw new IllegalArgumentException(name + ".networkResponse != null");
            } else if (response.cacheResponse != null) {
                throw new IllegalArgumentException(name + ".cacheResponse != null");
            } else if (response.priorResponse != null) {
                throw new IllegalArgumentException(name + ".priorResponse != null");
            }
        }

        /**
         * Copies every field, including body and linked responses, and seeds the header builder
         * from the headers. The cached cacheControl is not copied, so the new response parses it
         * again.
         */
        public Builder(Response response, ResponseMarker other) {
            request = response.request;
            protocol = response.protocol;
            code = response.code;
            message = response.message;
            handshake = response.handshake;
            headers = response.headers.newBuilder();
            body = response.body;
            networkResponse = response.networkResponse;
            cacheResponse = response.cacheResponse;
            priorResponse = response.priorResponse;
            sentRequestAtMillis = response.sentRequestAtMillis;
            receivedResponseAtMillis = response.receivedResponseAtMillis;
        }
    }
}
