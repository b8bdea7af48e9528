package app.core;

import java.io.InputStream;
import java.util.List;

/**
 * Holds a response's status code, header list, content length and body stream in final fields set
 * at construction.
 */
public final class ResponseData2 {
    public final int statusCode;
    public final InputStream body;
    public final int contentLength;
    public final List headers;

    public ResponseData2(int statusCode, List headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
