/*
 * Holds a sample table's parallel per-entry arrays (offsets, flags, times and states). It finds
 * the nearest entry before or after a time whose state has bit 0 set.
 */
package app.core;

public final class SeekIndex {
    public final int[] flags;
    public final int[] states;
    public final long[] times;
    public final int count;
    public final long duration;
    public final long[] offsets;
    public final int size;
    public final SampleTrack table;

    /**
     * All four arrays must have the same length or checkArgument rejects them; count becomes that
     * shared length.
     */
    public SeekIndex(SampleTrack table, long[] offsets, int[] flags, int size, long[] times, int[] states, long duration) {
        int flagsLength = flags.length;
        int timesLength = times.length;
        Preconditions2.checkArgument(flagsLength == timesLength);
        int offsetsLength = offsets.length;
        Preconditions2.checkArgument(offsetsLength == timesLength);
        int statesLength = states.length;
        Preconditions2.checkArgument(statesLength == timesLength);
        this.table = table;
        this.offsets = offsets;
        this.flags = flags;
        this.size = size;
        this.times = times;
        this.states = states;
        this.duration = duration;
        this.count = offsetsLength;
        if (statesLength > 0) {
            // Flag the final entry
            int i = statesLength - 1;
            // Adds bit 1 << 29 in place, so the caller's states array changes too.
            states[i] = states[i] | 536870912;
        }
    }

    public final int previousSync(long n) {
        int index = ByteDefaults.binarySearchFloor(this.times, n, true, false);
        // Scans backward from the index the floor search returns; a negative index skips the loop
        // and gives -1.
        for (int i = index; i >= 0; i--) {
            if ((this.states[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    public final int nextSync(long n) {
        int index = ByteDefaults.binarySearchCeil(this.times, n, true, false);
        // Example: if the search returns 2 and states are {1, 0, 0, 1}, entries 2 and 3 are
        // checked and 3 is returned; if no entry matches, the result is -1.
        for (int i = index; i < this.times.length; i++) {
            if ((this.states[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
