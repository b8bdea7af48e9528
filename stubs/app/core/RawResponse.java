/** Stand-in for the Mobile Ads SDK's prepared HTTP request of an ad: its url, method code, headers, content type and body. */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class RawResponse {
    public String url;
    public int code;
    public final Map<String, String> headers = new HashMap<>();
    public String contentType;
    public byte[] body;
    public boolean followRedirects;
}
