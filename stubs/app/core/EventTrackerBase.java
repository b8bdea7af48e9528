package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for a Mobile Ads SDK internal: sends tracker pings built on its default parameters; nothing is sent.
public class EventTrackerBase {
    public final Map<String, String> defaults = new ConcurrentHashMap<>();

    public void send(Map params, boolean immediately) {
    }
}
