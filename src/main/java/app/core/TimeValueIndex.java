/*
 * Maps between times and paired values using two parallel arrays of equal length, plus fixed start
 * and end values. Both lookups rely on CommonUtils.binarySearchFloor over a sorted array.
 */
package app.core;

public final class TimeValueIndex implements TimestampSource {

    final public long startTime;
    final public long[] timestamps;
    final public long[] values;
    final public long endTime;

    public TimeValueIndex(long[] ts, long[] vals, long start, long end) {
        this.timestamps = ts;
        this.values = vals;
        this.startTime = start;
        this.endTime = end;
    }

    /**
     * Searches the values array rather than the timestamps array, then returns the timestamp at
     * the same index, so it converts a value back into a time.
     */
    @Override
    public final long adjustTime(long timestamp) {
        int index = CommonUtils.binarySearchFloor(this.values, timestamp, true, true);
        return this.timestamps[index];
    }

    @Override
    public final DualKeyPair getItem(long timestamp) {
        int index = CommonUtils.binarySearchFloor(this.timestamps, timestamp, true, true);
        SeekPoint firstPoint = new SeekPoint(this.timestamps[index], this.values[index]);

        // A second point is used only when the found time is strictly before the requested one and
        // is not the last entry. For example, with timestamps [0, 100, 200], if the search gives
        // index 1 for 150, the result is the pair (100, 200). A request of exactly 100, or any
        // index on the last entry, returns the same point twice.
        boolean coversTimestamp = firstPoint.timeUs < timestamp && index != this.timestamps.length - 1;
        if (coversTimestamp) {
            SeekPoint secondPoint = new SeekPoint(this.timestamps[index + 1], this.values[index + 1]);
            return new DualKeyPair(firstPoint, secondPoint);
        } else {
            return new DualKeyPair(firstPoint, firstPoint);
        }
    }

    @Override
    public final long getPosition() {
        // Returns the start value passed to the constructor.
        return this.startTime;
    }

    @Override
    public final boolean isSeekable() {
        // Always true, whatever the arrays hold.
        return true;
    }

    @Override
    public final long getTimestamp() {
        // Returns the end value passed to the constructor.
        return this.endTime;
    }
}
