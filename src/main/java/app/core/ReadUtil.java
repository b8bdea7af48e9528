/*
 * Static helpers over extractor input that cast the DataSource2 to PeekableInput, so callers must
 * pass an input that implements it or get ClassCastException. peekFully is all-or-nothing,
 * peekUpTo counts bytes peeked one at a time, and read hands the input's read method to the track
 * output.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Extractor input helpers: peeking that answers false at the end of the input instead of throwing,
 * peeking as many bytes as there are up to a length, and reading input into a track's output.
 */
public final class ReadUtil {
    private ReadUtil() {
    }

    /**
     * Peeks length bytes to the start of target. At the end of the input this answers false when
     * allowEndOfInput is set (also when the end comes part way), else throws.
     */
    public static boolean peekFully(DataSource2 input, byte[] target, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            return ((PeekableInput) input).peekFully(target, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    /** Peeks up to length bytes into target at offset; answers how many there were before the end. */
    public static int peekUpTo(DataSource2 input, byte[] target, int offset, int length) throws IOException {
        PeekableInput peekable = (PeekableInput) input;
        int totalBytesPeeked = 0;
        // Peeking one byte per call stops exactly at the end: with length 4 and 2 bytes left, it
        // returns 2 and fills target[offset] and target[offset + 1].
        while (totalBytesPeeked < length && peekByte(peekable, target, offset + totalBytesPeeked)) {
            totalBytesPeeked++;
        }
        return totalBytesPeeked;
    }

    private static boolean peekByte(PeekableInput input, byte[] target, int offset) throws IOException {
        try {
            return input.peekFully(target, offset, 1, true);
        } catch (EOFException e) {
            return false;
        }
    }

    /** Reads up to length bytes of input into output's sample data; -1 at an allowed end of input. */
    public static int read(TrackOutput output, DataSource2 input, int length, boolean allowEndOfInput)
            throws IOException {
        return output.sampleData(input::read, length, allowEndOfInput);
    }
}
