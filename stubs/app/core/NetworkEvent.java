// Stand-in for a Mobile Ads SDK internal: one logged network request (url, method, headers, body).
package app.core;

import java.util.Map;

public final class NetworkEvent {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public NetworkEvent(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
