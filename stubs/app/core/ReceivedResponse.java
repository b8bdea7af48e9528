// Stand-in for a Mobile Ads SDK internal: an ad server response as the SDK's HTTP proxy reports
// it (status code, body, latency and headers).
package app.core;

import java.util.Map;

public class ReceivedResponse {
    public int responseCode;
    public String body = "";
    public long latency = -1L;
    public Map headers;
}
