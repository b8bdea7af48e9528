/*
 * Parses binary data held in a reusable array. Reads advance position, and limit marks where the
 * valid data ends. The readers do not compare position with limit, so callers check bytesLeft
 * before reading.
 */
package app.core;

import java.nio.charset.Charset;

/** A byte array with a read position and a limit; values are big-endian unless named little-endian. */
public final class ByteScratch {
    public byte[] data;
    public int position;
    public int limit;

    public ByteScratch() {
        this.data = new byte[0];
    }

    public ByteScratch(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteScratch(byte[] data) {
        this(data, data.length);
    }

    public ByteScratch(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public final void reset(int limit) {
        // Reuses the current array when it is big enough, keeping its old bytes; otherwise it
        // takes a new zeroed array. Position goes back to 0.
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            // Copies the existing bytes into a larger array and leaves limit and position
            // unchanged.
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final int remaining() {
        return bytesLeft();
    }

    public final int bytesRemaining() {
        return bytesLeft();
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        setPosition(position + count);
    }

    public final void skip(int count) {
        skipBytes(count);
    }

    /** The sample queue's name for readBytes: writes the next length bytes into dest at offset. */
    public final void write(byte[] dest, int offset, int length) {
        readBytes(dest, offset, length);
    }

    public final void readBytes(byte[] dest, int offset, int length) {
        System.arraycopy(data, position, dest, offset, length);
        position += length;
    }

    public final int peekByte() {
        return data[position] & 255;
    }

    public final int readUnsignedByte() {
        return data[position++] & 255;
    }

    public final int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte is the high one: 0x12, 0x34
        // gives 0x1234, and the little-endian form gives 0x3412.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readLittleEndianUnsignedShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public final int readInt() {
        // The result can be negative when the first byte's top bit is set; readUnsignedInt and
        // readUnsignedIntToInt deal with that case.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readLittleEndianUnsignedInt() {
        // The high half is widened to long before the shift, so 0xFFFF becomes 0xFFFF0000 rather
        // than a negative int.
        return (readLittleEndianUnsignedShort() | ((long) readLittleEndianUnsignedShort() << 16));
    }

    public final long readLittleEndianLong() {
        return readLittleEndianUnsignedInt() | (readLittleEndianUnsignedInt() << 32);
    }

    public final String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    /** Reads a long written in UTF-8's variable-length form (up to 7 bytes), as FLAC frame headers store it. */
    public final long readEncodedLong() {
        int first = data[position] & 255;
        int leadingOnes = 0;
        // Counts the leading 1 bits of the first byte: 0 means a single plain byte, and 2 to 7
        // give the total byte count.
        while (leadingOnes < 8 && (first & (128 >> leadingOnes)) != 0) {
            leadingOnes++;
        }
        // A first byte of the form 10xxxxxx is a continuation byte, and 0xFF has no valid form.
        if (leadingOnes == 1 || leadingOnes == 8) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        int length = Math.max(leadingOnes, 1);
        // Keeps the bits after the leading ones and the 0 that ends them. Example: 0xC3 0x81 gives
        // leadingOnes 2 and value 3, then (3 << 6) | 1 = 193.
        long value = leadingOnes == 0 ? first : first & ((1 << (7 - leadingOnes)) - 1);
        for (int i = 1; i < length; i++) {
            int next = data[position + i];
            if ((next & 192) != 128) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (next & 63);
        }
        // Position moves only after every byte has passed, so a thrown error leaves it unchanged.
        position += length;
        return value;
    }
}
