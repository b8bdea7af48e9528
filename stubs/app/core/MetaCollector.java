// Stand-in for a Mobile Ads SDK internal: sends the SDK version report once per user; nothing is
// sent.
package app.core;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MetaCollector {
    public final Set reportedIds = new HashSet();
    public String endpoint;
    public String sdkVersion;

    public Object buildRequest(String endpoint, Map data) {
        return null;
    }

    public void send(Object request, Object callback) {
    }
}
