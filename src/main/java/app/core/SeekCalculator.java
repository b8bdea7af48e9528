/*
 * Pure static helper that computes one byte position from the current search bounds and keeps no
 * state.
 */
package app.core;

/**
 * Estimates where in the stream to look for a target time during a binary-search seek (ExoPlayer's
 * BinarySearchSeeker.SeekOperationParams.calculateNextSearchBytePosition), assuming the bytes are
 * spread evenly over the time range.
 */
public final class SeekCalculator {
    private SeekCalculator() {
    }

    public static long calculatePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        // With at most one byte or one time unit between floor and ceiling there is nothing to
        // interpolate, so the floor is returned.
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
            return floorBytePosition;
        }
        long seekTimeDuration = targetTimePosition - floorTimePosition;
        float estimatedBytesPerTimeUnit =
                (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
        long bytesToSkip = (long) (seekTimeDuration * estimatedBytesPerTimeUnit);
        // Aim a little early (a twentieth of the skip, and one frame), so the target is not passed.
        long confidenceInterval = bytesToSkip / 20;
        long estimatedFramePosition = floorBytePosition + bytesToSkip - approxBytesPerFrame;
        long estimatedPosition = estimatedFramePosition - confidenceInterval;
        // Example: target 500 in times 0 to 1000 over bytes 0 to 10000, with 100 bytes per frame,
        // gives a skip of 5000; minus 100 and 250 that is 4650, inside the clamp of 0 to 9999.
        return Math.max(floorBytePosition, Math.min(estimatedPosition, ceilingBytePosition - 1));
    }
}
