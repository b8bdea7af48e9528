/*
 * Holds six values that are set once in the constructor and never changed afterwards. The header
 * map and the body array are stored as the references passed in, not copied.
 */
package app.core;

import java.util.Map;

/**
 * One HTTP request the signals service performs for an ad's web content: the URL, the method, the request
 * headers, the body and its content type, and whether signals are collected for it (when its host is one of
 * the configured signal domains). The collected signals' JSON later fills the request (see JsonResultMapper).
 */
public final class HttpFetchData {
    public final String url;
    public final int method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String contentType;
    /**
     * Fixed by the caller at construction time; nothing here derives it from the URL.
     */
    public final boolean checkDomains;

    public HttpFetchData(String url, int method, Map<String, String> headers, byte[] body, String contentType,
            boolean checkDomains) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.checkDomains = checkDomains;
    }
}
