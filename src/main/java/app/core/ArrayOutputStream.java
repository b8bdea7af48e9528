/*
 * Encodes protocol buffer wire data into a caller's array, between offset and limit, with position
 * advancing as bytes are written. Every multi-byte write funnels into writeRawByte or
 * writeRawBytes, and both check the remaining room first. Varints go out seven bits per byte,
 * fixed-width values go out little-endian, and strings and messages are written as a tag, then a
 * length, then the bytes.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the message encoding straight into a byte array, from offset up to offset + length;
 * writing past the end throws {@link OutOfSpaceException}.
 */
public final class ArrayOutputStream extends CodedOutputStream {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public ArrayOutputStream(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // ORing the three values makes the result negative when any one is negative; for a 10-byte
        // buffer with offset 4 and length 8, 10 - 12 = -2 and the range is rejected.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format(
                    "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    /**
     * Always throws; the message reports position, limit and how many bytes the caller wanted.
     */
    private void outOfSpace(int wanted, Throwable cause) throws OutOfSpaceException {
        throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, wanted), cause);
    }

    @Override
    public void writeRawByte(byte value) throws IOException {
        // position equals limit once the range is full, so the next byte is refused before the
        // array is touched.
        if (position >= limit) {
            outOfSpace(1, null);
        }
        buffer[position++] = value;
    }

    private void writeRawBytes(byte[] bytes, int off, int len) throws IOException {
        // Compared as limit - position so position + len cannot overflow; the whole run is refused
        // before any byte is copied.
        if (limit - position < len) {
            outOfSpace(len, null);
        }
        System.arraycopy(bytes, off, buffer, position, len);
        position += len;
    }

    @Override
    public void writeUInt32NoTag(int value) throws IOException {
        // Emits the low 7 bits with the high bit set while more bits remain; 300 becomes 0xAC,
        // 0x02. The unsigned shift makes a negative int end after five bytes.
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    @Override
    public void writeUInt64NoTag(long value) throws IOException {
        // Same loop over 64 bits; a negative value uses all ten bytes because its sign bits run to
        // the top.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    /** Writes an int32 (or enum) value; negative values take ten bytes. */
    @Override
    public void writeEnum(int value) throws IOException {
        // A negative int passed to the 64-bit writer is sign-extended, which is why it takes ten
        // bytes instead of five.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    /** Writes a tag already made of field number and wire type. */
    @Override
    public void writeTag(int tag) throws IOException {
        writeUInt32NoTag(tag);
    }

    /**
     * Lowest byte first; 0x01020304 is written as 04 03 02 01.
     */
    private void writeFixed32NoTag(int value) throws IOException {
        writeRawByte((byte) value);
        writeRawByte((byte) (value >> 8));
        writeRawByte((byte) (value >> 16));
        writeRawByte((byte) (value >> 24));
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 in the low three bits marks a fixed 32-bit value; field 1 gives tag 0x0D.
        writeUInt32NoTag(fieldNumber << 3 | 5);
        writeFixed32NoTag(value);
    }

    @Override
    public void writeFixed64NoTag(long value) throws IOException {
        // The low 32 bits go first, keeping the whole 64-bit value little-endian.
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >>> 32));
    }

    /** Writes bytes as a length-delimited field. */
    @Override
    public void writeMessage(int fieldNumber, ByteString4 value) throws IOException {
        // Wire type 2 marks a length-delimited field. The length goes before the content, and the
        // content is copied one byte at a time, so running out of room mid-copy leaves the earlier
        // bytes written.
        writeUInt32NoTag(fieldNumber << 3 | 2);
        int size = value.size();
        writeUInt32NoTag(size);
        for (int i = 0; i < size; i++) {
            writeRawByte(value.byteAt(i));
        }
    }

    @Override
    public void writeString(int fieldNumber, String value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | 2);
        // The length prefix counts UTF-8 bytes, not chars; "é" is one char but two bytes.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }
}
