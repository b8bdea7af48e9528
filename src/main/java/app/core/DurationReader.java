/*
 * State for finding a transport stream's duration from its first and last PCR: a timestamp
 * adjuster, a scratch buffer, flags for each search and the timestamps found so far. readData ends
 * the search.
 */
package app.core;

/**
 * State of the search for the first and last PCR of a transport stream, whose difference is the
 * stream's duration. Unknown values are -9223372036854775807 (unset).
 */
public final class DurationReader {
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    public final ByteScratch buffer = new ByteScratch();
    /**
     * Set by readData; once true, the search is over.
     */
    public boolean finished;
    public boolean firstPcrSearchStarted;
    public boolean lastPcrSearchStarted;
    public long firstPcrTimestamp = -9223372036854775807L;
    public long lastPcrTimestamp = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;

    /** Ends the search: the buffer is dropped and the input goes back to where peeking started. */
    public final int readData(DataSource2 input) {
        buffer.reset(ByteArrays.EMPTY, 0);
        finished = true;
        input.resetPeekPosition();
        // Always returns 0 as the read result.
        return 0;
    }
}
