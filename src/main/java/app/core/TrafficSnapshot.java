/*
 * A mutable holder in which only fullUpdate is fixed at construction. The byte counts start at 0
 * and the app list starts as null until they are filled in.
 */
package app.core;

import java.util.List;

/**
 * One sample of the network speed monitor, posted on EventBus2: bytes received and sent since the
 * previous sample and the apps using the network. fullUpdate marks the first sample, which only
 * lists the apps.
 */
public final class TrafficSnapshot {
    public final boolean fullUpdate;
    public long downloadBytes;
    public long uploadBytes;
    public List<AppUsageStats> apps;

    public TrafficSnapshot(boolean fullUpdate) {
        this.fullUpdate = fullUpdate;
    }
}
