/*
 * A queued request that decodes its raw response bytes to text and hands that text first to the
 * listener, then to the callback. The charset comes from the Content-Type header, or is ISO-8859-1
 * when none is named. Headers default to an empty map and the body to null when none were given.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteResponseRequest extends QueuedRequest {
    public final byte[] body;
    public final FutureResponse callback;
    public final Map headers;
    public final ResponseListener listener;
    public final Object lock;

    public ByteResponseRequest(int method, String url, FutureResponse callback, ResponseErrorListener errorListener, byte[] body, Map headers, ResponseListener listener) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }

    @Override  // app.core.QueuedRequest
    public final void deliverResponse(Object response) {
        // The value is the String built by parseNetworkResponse, and any other type would fail
        // this cast.
        String text = (String)response;
        this.listener.onResponse(text);
        FutureResponse currentCallback;
        // The callback is read under the lock but called outside it, so the lock is not held while
        // the callback runs.
        synchronized(this.lock) {
            currentCallback = this.callback;
        }

        currentCallback.onResult(text);
    }

    @Override  // app.core.QueuedRequest
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            byte[] data = response.data;
            Map responseHeaders = response.headers;
            String charset = "ISO-8859-1";
            if(responseHeaders != null) {
                String contentType = (String)responseHeaders.get("Content-Type");
                if(contentType != null) {
                    // Example: "text/html; charset=UTF-8" splits into "text/html" and "
                    // charset=UTF-8". The second part is trimmed and split on "=" into charset and
                    // UTF-8. Index 0, the media type, is skipped, and the first charset parameter
                    // found wins.
                    String[] params = contentType.split(";", 0);
                    for(int i = 1; i < params.length; ++i) {
                        String[] pair = params[i].trim().split("=", 0);
                        if(pair.length == 2 && (pair[0].equals("charset"))) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }

            text = new String(data, charset);
        }
        catch(UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform's default charset instead of
            // failing the request.
            text = new String(response.data);
        }

        // Cache metadata is parsed from the same response and travels with the text.
        CacheEntryData cacheEntry = ResponseHeaderParser.parseCacheHeaders(response);
        return new ParsedResponse(text, cacheEntry);
    }

    @Override  // app.core.QueuedRequest
    public final Map getHeaders() throws AuthFailureError {
        Map result = this.headers == null ? Collections.emptyMap() : this.headers;
        return result;
    }

    @Override  // app.core.QueuedRequest
    public final byte[] getBody() throws AuthFailureError {
        byte[] result = this.body == null ? null : this.body;
        return result;
    }
}
