/*
 * A caller first sets a target with setSeekTargetUs, which builds a SeekOperation from the fixed
 * stream bounds. It then calls handleSeek until a result comes back. Each round peeks at the
 * estimated position and lets the timestamp seeker's result move the ceiling or floor or end the
 * search. handleSeek answers RESULT_CONTINUE, or RESULT_SEEK with a byte position in the holder;
 * on finishing it clears the operation and releases the timestamp seeker. seekMap gives a one-shot
 * estimate from the same fixed bounds.
 */
package app.core;

import java.io.IOException;

/**
 * Seeks in a stream without an index by binary search: each step peeks at a byte position estimated
 * from the current floor and ceiling, asks the timestamp seeker where the target lies from there,
 * and narrows the range until the target is found or the range is small enough.
 */
public class SeekerBase {
    /** Converts a seek time in microseconds to the stream's own time unit (samples, PCR ticks, ...). */
    public interface TimeConverter {
        long toTargetTime(long timeUs);
    }

    /** Seeks at most this many bytes forward by skipping; farther positions are seeked to. */
    public static final long MAX_SKIP_BYTES = 262144;
    /**
     * handleSeek's two outcomes: keep reading from where the input stands, or reposition the input
     * to the byte in the holder.
     */
    public static final int RESULT_CONTINUE = 0;
    public static final int RESULT_SEEK = 1;

    /** The seek state of one target: the current floor and ceiling and where to look next. */
    public static final class SeekOperation {
        public final long seekTimeUs;
        public final long targetTimePosition;
        public final long approxBytesPerFrame;
        /**
         * Mutable bounds narrowed by each round; every change through updateFloor or updateCeiling
         * recomputes nextSearchBytePosition.
         */
        public long floorTimePosition;
        public long ceilingTimePosition;
        public long floorBytePosition;
        public long ceilingBytePosition;
        public long nextSearchBytePosition;

        public SeekOperation(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
                long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            this.seekTimeUs = seekTimeUs;
            this.targetTimePosition = targetTimePosition;
            this.floorTimePosition = floorTimePosition;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
            // The first guess is computed at once from the starting bounds.
            this.nextSearchBytePosition = nextSearchPosition(targetTimePosition, floorTimePosition, ceilingTimePosition,
                    floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        }

        public void updateFloor(long timePosition, long bytePosition) {
            floorTimePosition = timePosition;
            floorBytePosition = bytePosition;
            update();
        }

        public void updateCeiling(long timePosition, long bytePosition) {
            ceilingTimePosition = timePosition;
            ceilingBytePosition = bytePosition;
            update();
        }

        private void update() {
            nextSearchBytePosition = nextSearchPosition(targetTimePosition, floorTimePosition, ceilingTimePosition,
                    floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        }
    }

    /**
     * Estimates the byte position of a target time by linear interpolation between floor and
     * ceiling, stepped back by one frame and by a twentieth of the distance so that the search lands
     * before the target rather than after it.
     */
    public static long nextSearchPosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        // Example: target 250 in times 0 to 1000 over bytes 0 to 4000, with 40 bytes per frame,
        // gives 4 bytes per unit and a skip of 1000; minus 40 and 50 that is 910.
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
            return floorBytePosition;
        }
        long seekTimeDuration = targetTimePosition - floorTimePosition;
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
        long bytesToSkip = (long) (seekTimeDuration * bytesPerTimeUnit);
        long confidenceInterval = bytesToSkip / 20;
        long estimate = floorBytePosition + bytesToSkip - approxBytesPerFrame - confidenceInterval;
        return Math.max(floorBytePosition, Math.min(estimate, ceilingBytePosition - 1));
    }

    public final TimeConverter converter;
    public final SeekMap timestampSeeker;
    public final long durationUs;
    /**
     * Whole-stream bounds that every seek starts from; they never change after construction.
     */
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;
    /** The seek map the extractor hands its output: seeking to a time starts at the estimated byte position. */
    public final CursorSource seekMap;
    public SeekOperation seekOperation;

    public SeekerBase(TimeConverter converter, SeekMap timestampSeeker, long durationUs, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.converter = converter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        // The floor time is always 0, while the ceiling time is passed in.
        this.floorTimePosition = 0;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new CursorSource() {
            @Override
            public long getPosition() {
                // getPosition returns the stream duration in microseconds.
                return SeekerBase.this.durationUs;
            }

            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public DualKeyPair getItem(long timeUs) {
                // Each lookup interpolates over the whole-stream bounds, not the bounds of a
                // running seek, and returns the same point as both entries of the pair.
                SeekPoint point = new SeekPoint(timeUs, nextSearchPosition(SeekerBase.this.converter.toTargetTime(timeUs),
                        SeekerBase.this.floorTimePosition, SeekerBase.this.ceilingTimePosition,
                        SeekerBase.this.floorBytePosition, SeekerBase.this.ceilingBytePosition,
                        SeekerBase.this.approxBytesPerFrame));
                return new DualKeyPair(point, point);
            }
        };
    }

    public final boolean isSeeking() {
        return seekOperation != null;
    }

    /** Starts a seek to the time, unless a seek to the same time is already running. */
    public final void setSeekTargetUs(long timeUs) {
        // Repeating the current target keeps the narrowed bounds; any other time restarts from the
        // full range.
        if (seekOperation != null && seekOperation.seekTimeUs == timeUs) {
            return;
        }
        seekOperation = new SeekOperation(timeUs, converter.toTargetTime(timeUs), floorTimePosition, ceilingTimePosition,
                floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /**
     * Runs the seek on: returns RESULT_SEEK with the position to read from in the holder, or
     * RESULT_CONTINUE when the input already stands there.
     */
    public int handleSeek(DataSource2 input, TimestampHolder seekPosition) throws IOException {
        // setSeekTargetUs must have been called first, because the loop reads seekOperation
        // without a null check.
        while (true) {
            SeekOperation operation = seekOperation;
            long floor = operation.floorBytePosition;
            long ceiling = operation.ceilingBytePosition;
            long searchPosition = operation.nextSearchBytePosition;
            // Once the range is within minimumSearchRange, the search stops and goes to the floor
            // byte position.
            if (ceiling - floor <= minimumSearchRange) {
                finish();
                return seekTo(input, floor, seekPosition);
            }
            // When the guess is behind the input or more than MAX_SKIP_BYTES ahead, the caller is
            // sent there and must call handleSeek again to continue from the new position.
            if (!skipTo(input, searchPosition)) {
                return seekTo(input, searchPosition, seekPosition);
            }
            input.resetPeekPosition();
            SeekTarget result = timestampSeeker.seek(input, operation.targetTimePosition);
            // The result's startUs is used as a time position and endUs as a byte position when a
            // bound moves.
            switch (result.type) {
                // Type -3 ends the search at the guessed position.
                case -3:
                    finish();
                    return seekTo(input, searchPosition, seekPosition);
                // Type -1 lowers the ceiling and -2 raises the floor, then the loop estimates
                // again; any type not listed throws.
                case -1:
                    operation.updateCeiling(result.startUs, result.endUs);
                    break;
                case -2:
                    operation.updateFloor(result.startUs, result.endUs);
                    break;
                case 0:
                    // The skip's outcome is ignored; seekTo compares positions, so a skip that
                    // fell short becomes a RESULT_SEEK.
                    skipTo(input, result.endUs);
                    finish();
                    return seekTo(input, result.endUs, seekPosition);
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    private void finish() {
        // Clearing the operation makes isSeeking false until the next setSeekTargetUs.
        seekOperation = null;
        timestampSeeker.release();
    }

    private static boolean skipTo(DataSource2 input, long position) throws IOException {
        long bytesToSkip = position - input.getPosition();
        // Backward moves and jumps beyond 256 KiB are refused, leaving them to a real seek.
        if (bytesToSkip < 0 || bytesToSkip > MAX_SKIP_BYTES) {
            return false;
        }
        // The cast cannot overflow, because bytesToSkip is at most MAX_SKIP_BYTES here.
        int remaining = (int) bytesToSkip;
        while (remaining > 0) {
            int skipped = input.skip(remaining);
            // A skip returning zero or less ends the attempt with false, with part of the bytes
            // possibly already skipped.
            if (skipped <= 0) {
                return false;
            }
            remaining -= skipped;
        }
        return true;
    }

    private static int seekTo(DataSource2 input, long position, TimestampHolder seekPosition) {
        // When the input is already at the position, the holder is left untouched.
        if (position == input.getPosition()) {
            return RESULT_CONTINUE;
        }
        seekPosition.timestamp = position;
        return RESULT_SEEK;
    }
}
