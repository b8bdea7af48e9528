/*
 * Each default method calls its partner name, so an implementation must override at least one
 * method of each pair. Whichever one it overrides serves both names.
 */
package app.core;

import java.io.IOException;

/**
 * Searches a stream for the position of a timestamp, for a binary-search seek. Implementations
 * name the search seek or findSeekPoint and the clean-up release or resetBuffer: each pair names
 * one method, so an implementation overrides one name of each and callers may use either.
 */
public interface SeekMap {
    default SeekTarget seek(DataSource2 input, long targetTimeUs) throws IOException {
        return findSeekPoint(input, targetTimeUs);
    }

    default SeekTarget findSeekPoint(DataSource2 input, long targetTimeUs) throws IOException {
        return seek(input, targetTimeUs);
    }

    /**
     * SeekerBase calls release when a seek finishes and seek for each search step.
     */
    default void release() {
        resetBuffer();
    }

    default void resetBuffer() {
        release();
    }
}
