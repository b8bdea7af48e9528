/*
 * A cursor over a byte buffer that hands out bit fields of any width up to 32 from the current bit
 * position. readBits and advanceBits move byteOffset and bytePosition together and keep
 * bytePosition in 0..7. Both end with assertValidOffset, so reading past byteLimit throws only
 * after the state has already moved.
 */
package app.core;

/**
 * Reads a byte array bit by bit, most significant bit first: byteOffset is the current byte,
 * bytePosition the bit within it (0 to 7), byteLimit the end of the data.
 */
public final class PreferredOptions {
    public byte[] buffer;
    public int byteOffset;
    public int bytePosition;
    public int byteLimit;

    public PreferredOptions(byte[] data, int limit) {
        this.buffer = data;
        this.byteLimit = limit;
    }

    /**
     * Counts from the cursor to byteLimit; with limit 4, offset 1 and position 3 that is 3 * 8 - 3
     * = 21.
     */
    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bytePosition;
    }

    /**
     * Example: at position 6, skipping 13 bits adds one whole byte, and the other 5 bits make
     * position 11, which carries into one more byte at position 3.
     */
    public void advanceBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bytePosition += numBits - numBytes * 8;
        if (bytePosition > 7) {
            byteOffset++;
            bytePosition -= 8;
        }
        assertValidOffset();
    }

    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        bytePosition += numBits;
        // Each pass puts one whole byte into the high bits. The test is > 8 rather than >= 8, so a
        // field ending exactly on a byte boundary is taken by the final shift below. Example: at
        // position 5, reading 6 bits makes the position 11; the current byte is shifted left 3,
        // then the next byte's top 3 bits are added.
        while (bytePosition > 8) {
            bytePosition -= 8;
            returnValue |= (buffer[byteOffset++] & 0xFF) << bytePosition;
        }
        returnValue |= (buffer[byteOffset] & 0xFF) >> (8 - bytePosition);
        // Drops bits above the field that came from earlier in the first byte; for 32 bits the
        // shift is 0 and the mask keeps everything.
        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        // A field that ends on a byte boundary leaves the cursor at bit 0 of the next byte.
        if (bytePosition == 8) {
            bytePosition = 0;
            byteOffset++;
        }
        assertValidOffset();
        return returnValue;
    }

    /** The position may reach the limit itself, but not go past it. */
    public void assertValidOffset() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bytePosition == 0))) {
            throw new IllegalStateException("Invalid bit position: " + byteOffset + ":" + bytePosition + " of " + byteLimit);
        }
    }
}
