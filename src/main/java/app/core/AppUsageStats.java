/*
 * Plain mutable holder with public fields and no behaviour; every value, including totalBytes and
 * shouldTrack, is set by callers and never computed here.
 */
package app.core;

/** Traffic of one app: totals since boot, bytes received and sent since the last update, and whether it is tracked. */
public class AppUsageStats {
    public int uid;
    public String packageName;
    public String label;
    public long rxTotal;
    public long txTotal;
    public long rxBytes;
    public long txBytes;
    public long totalBytes;
    public int userFlag;
    public boolean shouldTrack;
}
