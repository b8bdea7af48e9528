/*
 * Writes protocol-buffer wire format directly into a caller-owned byte array, and every write
 * advances one shared position cursor. Tagged writers first emit a tag varint, which is the field
 * number shifted left three bits and ORed with the wire type. They then call a payload writer:
 * varints for ints, four or eight little-endian bytes for fixed values, and a length prefix
 * followed by the bytes for strings and nested values. Running past the array raises an index
 * exception, which is rethrown as OutOfSpaceException.
 */
package app.core;

import java.io.IOException;

public final class ArrayEncoder extends CodedOutputStream2 {
    public final byte[] buffer;
    public final int limit;

    public int position;

    /**
     * Writing starts at index 0 and limit is set to length, so the usable region is buffer[0,
     * length).
     */
    public ArrayEncoder(byte[] buffer, int offset, int length) {
        super(null);

        if (buffer == null) {
            throw new NullPointerException("buffer");
        }

        // Overflow-aware check: the length must be non-negative and must fit in the buffer.
        if (((buffer.length - length) | length) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                    buffer.length, 0, length));
        }

        this.buffer = buffer;
        this.position = 0;
        this.limit = 0 + length;
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 marks the four-byte form; for field 1 the tag is (1<<3)|5 = 13, one varint
        // byte, followed by the four value bytes.
        this.writeRawVarint32(fieldNumber << 3 | 5);
        this.writeUInt32NoTag(value);
    }

    @Override
    public void writeRawByte(byte value) throws IOException {
        try {
            // The array's own bounds check detects the overrun; the exception is converted so
            // callers only ever see OutOfSpaceException.
            buffer[this.position++] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public void writeUInt32NoTag(int value) throws IOException {
        try {
            // Exactly four bytes are written whatever the value, least significant first:
            // 0x12345678 becomes 78 56 34 12.
            buffer[this.position++] = (byte) (value & 0xFF);
            buffer[this.position++] = (byte) ((value >> 8) & 0xFF);
            buffer[this.position++] = (byte) ((value >> 16) & 0xFF);
            buffer[this.position++] = (byte) ((value >> 24) & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3 | 1);
        this.writeUInt64NoTag(value);
    }

    @Override
    public void writeUInt64NoTag(long value) throws IOException {
        try {
            buffer[this.position++] = (byte) (((int) value) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 8)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 16)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 24)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 32)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 40)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 48)) & 0xFF);
            buffer[this.position++] = (byte) (((int) (value >> 56)) & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public void write(byte[] value, int offset, int length) throws IOException {
        try {
            // System.arraycopy throws before copying anything if the range does not fit, and
            // position advances only after a successful copy.
            System.arraycopy(value, offset, buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, length), e);
        }
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3);
        this.writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeEndGroup(int fieldNumber, int value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3);
        // Non-negative values take the 32-bit varint path; negatives take the 64-bit path, which
        // sign-extends them, so -1 becomes ten bytes.
        if (value >= 0) {
            this.writeRawVarint32(value);
        } else {
            this.writeRawVarint64(value);
        }
    }

    @Override
    public void writeMessage(int fieldNumber, ByteString3 value) throws IOException {
        // Length-delimited field: a tag with wire type 2, then value.size() as a varint, then the
        // bytes that value.writeTo puts into this encoder.
        this.writeRawVarint32(fieldNumber << 3 | 2);
        this.writeRawVarint32(value.size());
        value.writeTo(this);
    }

    @Override
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        this.writeRawVarint32(fieldNumber << 3 | wireType);
    }

    @Override
    public void writeInt32(int fieldNumber, int value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3);
        // A negative int still goes through writeRawVarint32, where the unsigned shift turns it
        // into five bytes.
        this.writeRawVarint32(value);
    }

    @Override
    public void writeRawVarint32(int value) throws IOException {
        try {
            while (true) {
                // Seven bits go into each byte, lowest group first, and every byte except the last
                // has its high bit set: 300 becomes 0xAC 0x02.
                if ((value & ~0x7F) == 0) {
                    break;
                }
                buffer[this.position++] = (byte) (value & 0x7F | 0x80);
                // The unsigned shift makes negative values end after at most five bytes; a signed
                // shift would keep -1 at -1 and never leave the loop.
                value >>>= 7;
            }
            buffer[this.position++] = (byte) value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3);
        this.writeRawVarint64(value);
    }

    @Override
    public void writeRawVarint64(long value) throws IOException {
        // Ten bytes is the most a 64-bit varint can need, and limit never exceeds the array
        // length, so with that much room the bytes are stored through UnsafeUtil.putByte instead
        // of indexed writes.
        if (unsafeAvailable && this.limit - this.position >= 10) {
            while (true) {
                if ((value & ~0x7FL) == 0) {
                    break;
                }
                UnsafeUtil.putByte(buffer, this.position++, (byte) (((int) value & 0x7F) | 0x80));
                value >>>= 7;
            }
            UnsafeUtil.putByte(buffer, this.position++, (byte) value);
        } else {
            while (true) {
                try {
                    if ((value & ~0x7FL) == 0) {
                        buffer[this.position++] = (byte) value;
                        return;
                    } else {
                        buffer[this.position++] = (byte) (((int) value & 0x7F) | 0x80);
                        value >>>= 7;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
                }
            }
        }
    }

    @Override
    public void writeRawLittleEndian32(int value) throws IOException {
        // Emits the value as a varint: non-negative values use the 32-bit writer and negatives the
        // 64-bit writer (ten bytes).
        if (value >= 0) {
            this.writeRawVarint32(value);
        } else {
            this.writeRawVarint64(value);
        }
    }

    @Override
    public void writeGroup(int fieldNumber, KeyProto value, MessageSchema schema) throws IOException {

        // The size prefix comes from MessageImpl.sizeOf with the same schema, so it has to match
        // the byte count that schema.readFrom writes next.
        writeRawVarint32(fieldNumber << 3 | 2);
        writeRawVarint32(((MessageImpl) value).sizeOf(schema));
        schema.readFrom(value, this.output);

    }

    @Override
    public void writeString(int fieldNumber, String value) throws IOException {
        this.writeRawVarint32(fieldNumber << 3 | 2);

        // Save the current position and increment past the length field. We'll come back later and
        // write the length field after we know how many bytes were written.
        int oldPosition = this.position;

        try {
            // If the length prefix takes as many bytes for the longest possible encoding (three bytes
            // per char) as for the shortest, the string is encoded in place behind room left for the
            // prefix, and the prefix is written in front of it afterwards.
            int minLengthVarIntSize = computeUInt32SizeNoTag(value.length() * 3);
            int maxLengthVarIntSize = computeUInt32SizeNoTag(value.length());
            // Example: 10 chars give 30 and 10, both needing one prefix byte, so the in-place path
            // runs; 50 chars give 150 (two bytes) and 50 (one byte), so the exact length is
            // measured first.
            if (minLengthVarIntSize == maxLengthVarIntSize) {
                // UTF-8 needs one to three bytes per char, so the real length lies in a range
                // whose prefix size was just found equal, and the reserved room fits the prefix
                // exactly.
                int stringStart = oldPosition + maxLengthVarIntSize;
                this.position = stringStart;
                int newPosition =
                        Utf8Util.encodeUtf8(
                                value, buffer, this.position, this.limit - this.position);
                this.position = oldPosition;
                writeRawVarint32(newPosition - stringStart);
                this.position = newPosition;
            } else {
                // Two passes here: encodedLength measures the bytes first, so the prefix can be
                // written before the text.
                int length = Utf8Util.encodedLength(value);
                this.writeRawVarint32(length);
                this.position = Utf8Util.encodeUtf8(value, buffer, this.position, this.limit - this.position);
            }
        } catch (UnpairedSurrogateException e) {
            // Roll back the change and convert to an IOException.
            this.position = oldPosition;

            writeStringNoTag(value, e);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(e);
        }
    }

    @Override
    public int spaceLeft() {
        return this.limit - position;
    }
}
