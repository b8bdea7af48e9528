/*
 * Mutable data holder with no behavior: a scratch byte buffer, timing and state fields, and
 * per-sample arrays that start at length zero, so any index into them fails until a caller
 * replaces them.
 */
package app.core;

public final class SampleTable {
    public final ByteScratch buffer = new ByteScratch();
    public int count;
    public boolean isEnabled;
    public boolean hasCues;
    public long startTime;
    public long endTime;
    public PendingBlock cueBuffer;
    public long timestamp;
    public boolean isSet;
    public IntRect header;

    public long[] durations = new long[0];
    public int[] sizes = new int[0];
    public int[] offsets = new int[0];
    public long[] positions = new long[0];
    public boolean[] enabledFlags = new boolean[0];
    public boolean[] visibleFlags = new boolean[0];
    public int flags;
}
