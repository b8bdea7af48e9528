package app.core;

import java.util.List;

// Stand-in for a Firebase internal: the heartbeat dates stored for one user agent.
public final class HeartBeatRecord {
    public final String userAgent;
    public final List dates;

    public HeartBeatRecord(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
