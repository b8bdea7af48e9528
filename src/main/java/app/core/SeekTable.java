/*
 * Converts between playback time and byte offsets using an optional table indexed 0 to 99. Each
 * entry gives the byte position, on a 0 to 256 scale of totalBytes, reached at that percent of
 * totalDuration. getItem goes from time to a clamped byte offset by interpolating between
 * neighbouring entries, and adjustTime goes back from a byte position to time. Without a table,
 * getItem returns startOffset plus minLength at time zero and adjustTime returns 0.
 */
package app.core;

public final class SeekTable implements TimestampSource {
    public final long startOffset;
    public final long totalDuration;
    public final int minLength;
    public final long[] seekTable;
    public final long totalBytes;
    public final long endOffset;
    public SeekTable(final long startOffset, final int minLength, final long totalDuration,
            final long totalBytes, final long[] seekTable) {
        this.startOffset = startOffset;
        this.minLength = minLength;
        this.totalDuration = totalDuration;
        this.seekTable = seekTable;
        this.totalBytes = totalBytes;
        this.endOffset = totalBytes != -1L ? startOffset + totalBytes : -1L;
    }
    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }
    @Override
    public long getPosition() {
        return totalDuration;
    }
    @Override
    public DualKeyPair getItem(final long time) {
        final long adjustedPosition;
        final long position;
        final SeekPoint point;
        if (isSeekable()) { // a seek table is available
            // keep the position inside the time interval of [0...getPosition()]
            adjustedPosition = Math.max(0, Math.min(time, totalDuration));
            final double seekPercent = adjustedPosition * 100d / totalDuration;
            // position in the seek table, scaled to [0...256]
            final double table;
            if (seekPercent <= 0) {
                // start of stream
                table = 0;
            } else if (seekPercent >= 100) {
                // end of stream
                table = 256;
            } else {
                final int intPercent = (int) seekPercent;
                // use linear-interpolation of seek table
                Preconditions2.checkNotNull(seekTable);
                final double precent = seekTable[intPercent];
                // Example: duration 1000 and time 255 give 25.5 percent; with 64 at index 25 and
                // 66 at index 26 this yields 65, and for totalBytes 25600 the offset becomes 6500.
                // Past index 99, 256 serves as the upper end.
                table = precent + (((intPercent < 99 ? seekTable[intPercent + 1] : 256) - precent) * (seekPercent - intPercent));
            }
            // get the byte offset and clamp the result
            position = Math.round(table / 256 * totalBytes);
        } else {
            adjustedPosition = 0;
            position = minLength;
        }
        // Clamps to the range minLength to totalBytes minus 1 before adding startOffset, so the
        // result never falls below minLength or past the last byte.
        final long adjustedByteOffset = startOffset + Math.max(minLength, Math.min(position, totalBytes - 1));
        point = new SeekPoint(adjustedPosition, adjustedByteOffset);
        return new DualKeyPair(point, point);
    }
    @Override
    public long adjustTime(final long timeUs) {
        // The argument is handled as a byte position: startOffset is removed, and the remainder is
        // scaled by totalBytes onto the table's 0 to 256 range.
        final long input = timeUs - startOffset;
        if (isSeekable() && input > minLength) {
            final long[] indexedSeekTable = seekTable;
            Preconditions2.checkNotNull(indexedSeekTable);
            final double searchPositionInTable = input * 256.0 / totalBytes;
            final int nearbyIndex = ArrayUtils3.binarySearch(indexedSeekTable, (long) searchPositionInTable, true, true);

            final long leftSeekTimingUs = nearbyIndex * totalDuration / 100L;
            final long leftTablePosition = indexedSeekTable[nearbyIndex];
            final long rightSeekTimingUs = (nearbyIndex + 1) * totalDuration / 100L;
            final long rightTablePosition = (nearbyIndex == 99) ? 256L : indexedSeekTable[nearbyIndex + 1];

            // Equal neighbours give 0 to avoid dividing by zero. Reversing the earlier example,
            // 6500 of 25600 bytes scales to 65; if the search lands on index 25 with entries 64
            // and 66, that is halfway, so the result is 250 plus half of 10, which is 255.
            final double unsignedTablePercentage = leftTablePosition == rightTablePosition ? 0.0 :
                    (searchPositionInTable - leftTablePosition) / (rightTablePosition - leftTablePosition);
            return leftSeekTimingUs + Math.round(unsignedTablePercentage * (rightSeekTimingUs - leftSeekTimingUs));
        }
        return 0L;
    }
    @Override
    public long getTimestamp() {
        return endOffset;
    }
}
