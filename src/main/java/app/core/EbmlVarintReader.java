package app.core;

import java.io.IOException;

/**
 * Reads and peeks variable length integers as defined by the EBML specification.
 */
public final class EbmlVarintReader {
    /**
     * Total number of bytes taken by the integers read so far.
     */
    public int bytesRead;
    /**
     * A buffer for use when reading variable-length integers.
     */
    public final ByteScratch scratchBuffer = new ByteScratch(8);

    /**
     * Reads a variable-length integer from {@code input}.
     *
     * @return the value, or {@link Long#MIN_VALUE} if the first byte is zero.
     * @throws IOException If an exception occurs during reading.
     */
    public final long readVarint(DataSource2 input) throws IOException {
        // The input must be a PeekableInput, or the cast throws ClassCastException.
        PeekableInput peekable = (PeekableInput) input;

        int firstByte;
        // Read the first byte.
        peekable.peekFully(scratchBuffer.data, 0, 1, false);
        firstByte = scratchBuffer.data[0] & 0xFF;
        // A zero first byte has no marker bit within eight bits, so it is reported as
        // Long.MIN_VALUE.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        // Determine the number of bytes in which the value is encoded.
        int length = 1;
        int mask = 0x80;
        // The length is the leading zero bits plus one. For example, 0x40 gives mask 0x40 and
        // length 2; any nonzero byte ends within eight steps.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }

        // Calculate the value; it is accumulated in a long.
        long varint = firstByte & ~mask;
        peekable.peekFully(scratchBuffer.data, 1, length - 1, false);
        for (int i = 1; i < length; i++) {
            varint = (varint << 8) + (scratchBuffer.data[i] & 0xFF);
        }

        // Counts the full encoded length, marker byte included.
        bytesRead += length;

        return varint;
    }
}
