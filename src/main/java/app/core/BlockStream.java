/*
 * Contract for writing block-based audio: the output is told where the audio data starts and ends,
 * fed block by block, and reset on a seek. Each pair of same-purpose methods defaults to calling
 * its partner.
 */
package app.core;

import java.io.IOException;

/**
 * Writes the audio of a block-based stream to its output: it is told where the data starts and
 * ends, reads the data block by block, and is reset on a seek. The decompiled writers name the
 * read and the start call differently; each name hands on to the other.
 */
public interface BlockStream {
    /** Reads up to length bytes of audio from input; true once the data is read to its end. */
    default boolean readBlock(DataSource2 input, long length) throws IOException {
        // readBlock and read call each other, so an implementation must override at least one of
        // them; otherwise the first call recurses until the stack overflows.
        return read(input, length);
    }

    default boolean read(DataSource2 input, long length) throws IOException {
        return readBlock(input, length);
    }

    /** Tells the output where the audio data starts and ends and what format it has. */
    default void scheduleBlock(int dataStart, long dataEnd) {
        // scheduleBlock and queueEvent likewise call each other, so one of them must be
        // overridden.
        queueEvent(dataStart, dataEnd);
    }

    default void queueEvent(int dataStart, long dataEnd) {
        scheduleBlock(dataStart, dataEnd);
    }

    /** Starts again from the sample at timeUs. */
    void reset(long timeUs);
}
