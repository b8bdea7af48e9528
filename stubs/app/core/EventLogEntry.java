package app.core;

import java.util.Map;

// Stand-in for a Firebase Analytics internal: one event logged by the measurement script (name, time, parameters).
public final class EventLogEntry {
    public final String name;
    public final long timestampMillis;
    public final Map params;

    public EventLogEntry(String name, long timestampMillis, Map params) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
    }
}
