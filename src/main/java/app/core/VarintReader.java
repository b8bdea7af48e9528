/*
 * Reads a variable-length integer whose first byte's highest set bit gives the total byte count,
 * from 1 to 8. If reading the remaining bytes throws, state stays 1, so the next call reuses the
 * stored first byte and length.
 */
package app.core;

import java.io.IOException;

public final class VarintReader {
    public static final long[] masks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};
    public final byte[] buffer = new byte[8];
    public int length;
    // 0 while the first byte is awaited, 1 once the length is known
    public int state;

    public static int getLeadingBytes(int i) {
        // 0x81 gives 1, 0x40 gives 2, and 0x1A gives 4 through the 0x10 mask; a zero byte gives
        // -1.
        for (int index = 0; index < 8; index++) {
            if ((masks[index] & i) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    public final long readVarint(DataSource2 dataSource, boolean allowEndOfInput, boolean stripMask, int maxLength) throws IOException {
        if (this.state == 0) {
            if (!dataSource.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            this.length = getLeadingBytes(this.buffer[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.length > maxLength) {
            this.state = 0;
            // -2 reports a length above maxLength; state is reset and the rest of the integer is
            // left unread.
            return -2;
        }
        if (this.length != 1) {
            ((PeekableInput) dataSource).readFully(this.buffer, 1, this.length - 1, false);
        }
        this.state = 0;
        return readVarLong(this.buffer, this.length, stripMask);
    }

    public static long readVarLong(byte[] bytes, int length, boolean stripMask) {
        long value = ((long) bytes[0]) & 255;
        if (stripMask) {
            // With stripMask the length bit is cleared: bytes 0x40 0x02 with length 2 give 2, and
            // 16386 without it.
            value &= masks[length - 1] ^ -1;
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (((long) bytes[index]) & 255);
        }
        return value;
    }
}
