/*
 * Writes into a fixed window of a caller's byte array, from offset up to offset plus length. Every
 * encoding step goes through write, which checks position against limit byte by byte, so a value
 * that does not fit throws IOException after its leading bytes are already stored.
 */
package app.core;

import java.io.IOException;

/** Encodes a protocol message into a flat byte array, failing when the array runs out of space. */
public class ProtoOutputEncoder extends ProtoOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ProtoOutputEncoder(byte[] buffer, int offset, int length) {
        // OR-ing the three values sets the sign bit when any of them is negative: for buffer
        // length 10, offset 4 and length 8 the last term is -2, so the range is refused.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                    buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    private IOException outOfSpace() {
        return new IOException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1));
    }

    @Override
    public final void write(byte value) throws IOException {
        if (position >= limit) {
            throw outOfSpace();
        }
        buffer[position++] = value;
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        // Seven low bits go in each byte, lowest first, with the top bit set while more follow:
        // 300 becomes 0xAC 0x02. The unsigned shift makes a negative int take five bytes, -1
        // giving four 0xFF then 0x0F.
        while ((value & ~0x7F) != 0) {
            write((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            write((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        // Little-endian order: 0x12345678 is written as 78 56 34 12, and the byte cast keeps only
        // the low eight bits of each shift.
        for (int i = 0; i < 4; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            write((byte) (value >> (8 * i)));
        }
    }
}
