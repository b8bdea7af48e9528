/*
 * A plain mutable record with public fields and no behaviour; priority is a boxed Integer and so
 * may be null.
 */
package app.core;

/**
 * What the app scans keep about one app or process: names, kind, cache size and list state.
 */
public final class ProcessInfo {
    public String label;
    public String name;
    public String packageName;
    public String key;
    public ProcessType type;
    public Integer priority;
    public long cacheSize;
    public boolean visible;

    public enum ProcessType {
        SYSTEM,
        USER
    }
}
