package app.core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for a Mobile Ads SDK internal: the parameters of one analytics ping; it keeps its keys and sends nothing.
public class EventData {
    public final Map<String, String> data = new ConcurrentHashMap<>();

    /** Notes the time a step was reached under its key. */
    public void record(String key) {
        data.put(key, Long.toString(SystemClock.elapsedRealtime()));
    }

    /** Notes the time a step started ("s.") or failed ("f.") under the prefixed key. */
    public void log(String key, String prefix) {
        data.put(prefix + key, Long.toString(SystemClock.elapsedRealtime()));
    }

    /** The request's details are not collected. */
    public void recordPacket(AdRequest2 request, SignalCollector collector) {
    }

    public Map<String, String> getParams() {
        return new HashMap<>(data);
    }
}
