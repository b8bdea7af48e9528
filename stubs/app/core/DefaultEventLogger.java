package app.core;

import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: logs named events of an ad to its web view; there is none.
public final class DefaultEventLogger {
    public void logEvent(String name, Map params) {
    }
}
