/*
 * Reads a protobuf-style wire encoding straight out of a slice of a byte array: tags, varints,
 * zigzag and little-endian fixed-width numbers, and length-prefixed strings and byte strings.
 * Every read advances the shared cursor pos and throws a truncation error rather than reading past
 * limit. Nested messages use pushLimit and popLimit, which narrow limit to a byte count measured
 * from start through recomputeLimit; the two calls must be paired so that the saved limit is
 * restored. The varint decoders take an unrolled fast path when at least ten bytes remain and
 * otherwise fall back to a byte-at-a-time loop.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayReader extends InputReader {

    /**
     * Offset of the first readable byte; getTotalBytesRead and the limits passed to pushLimit are
     * measured from here.
     */
    public final int start;
    /**
     * Bytes between the pushed limit and the real end of the slice that are currently hidden from
     * reads; recomputeLimit adds them back before narrowing again.
     */
    public int bufferSizePastLimit;

    /**
     * Tag most recently returned by readTag, or 0 once the end was reached; checkLastTagWas
     * compares against it.
     */
    public int lastTag;
    /**
     * Pushed limit as a byte count from start; Integer.MAX_VALUE means no message boundary is
     * active.
     */
    public int currentLimit = Integer.MAX_VALUE;

    public final byte[] buffer;
    /**
     * Exclusive end index for reads; it starts at offset + length and recomputeLimit may lower it.
     */
    public int limit;
    public int pos;

    public ByteArrayReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        limit = offset + length;
        pos = offset;
        start = offset;
    }

    /**
     * Returns 0 at the end of input, otherwise reads a varint tag whose bits above the low three
     * hold the field number; field 0 is rejected, so a raw 0x08 (field 1) is accepted while 0x05
     * (field 0) throws.
     */
    @Override
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw KeyException.invalidTag();
        }
        return lastTag;
    }

    /**
     * Throws an invalid-end-tag error unless the last tag read equals value.
     */
    @Override
    public final void checkLastTagWas(int value) throws KeyException {
        if (lastTag != value) {
            throw KeyException.invalidEndTag();
        }
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any nonzero varint counts as true; reading it as 64 bits consumes long encodings whole.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() throws IOException {
        final int size = readRawVarint32();
        // Fast path: decodes straight from the array when the whole payload lies before limit.
        if (size > 0 && size <= (limit - pos)) {
            String result = new String(buffer, pos, size, ByteArrays.UTF_8);
            pos += size;
            return result;
        }

        if (size == 0) {
            return "";
        }
        // A length varint above Integer.MAX_VALUE arrives here as a negative int after the 32-bit
        // cast; a positive length larger than the remaining bytes falls through to the truncation
        // error.
        if (size < 0) {
            throw KeyException.negativeSize();
        }
        throw KeyException.truncatedMessage();
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        // Same length checks as readString, but the bytes are decoded by Utf8Util.decodeUtf8
        // instead of the String constructor.
        final int size = readRawVarint32();
        if (size > 0 && size <= (limit - pos)) {
            String result = Utf8Util.decodeUtf8(buffer, pos, size);
            pos += size;
            return result;
        }
        if (size == 0) {
            return "";
        }
        if (size <= 0) {
            throw KeyException.negativeSize();
        }
        throw KeyException.truncatedMessage();
    }

    @Override
    public final ByteString3 readBytes() throws IOException {
        final int size = readRawVarint32();
        if (size > 0 && size <= (limit - pos)) {
            // Fast path: the bytes are already in a contiguous buffer.
            final ByteString3 result = ByteString3.copyFrom(buffer, pos, size);
            pos += size;
            return result;
        }
        // An empty payload returns the shared EMPTY instance instead of allocating a copy.
        if (size == 0) {
            return ByteString3.EMPTY;
        }
        if (size > 0 && size <= (limit - pos)) {
            final int pos = this.pos;
            this.pos = pos + size;
            final byte[] result = Arrays.copyOfRange(buffer, pos, this.pos);
            return new ByteString3Literal(result);
        }
        if (size <= 0) {
            throw KeyException.negativeSize();
        }
        throw KeyException.truncatedMessage();
    }

    /**
     * Enum numbers are plain varints, truncated to 32 bits.
     */
    @Override
    public final int readEnum() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final long readSFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    /**
     * ZigZag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2, so small negative numbers stay short.
     */
    @Override
    public final int readSInt32() throws IOException {
        return InputReader.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return InputReader.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    /**
     * Counted from start rather than 0, so the count is correct for slices that begin partway into
     * the array.
     */
    @Override
    public final int getTotalBytesRead() {
        return pos - start;
    }

    /**
     * True at limit, which may be a pushed message boundary rather than the end of the slice.
     */
    @Override
    public final boolean isAtEnd() throws IOException {
        return pos == limit;
    }

    /**
     * Converts the byte length into an absolute count from start, installs it as currentLimit and
     * returns the old value for popLimit. Example: with 10 bytes already read, pushLimit(5) sets
     * currentLimit to 15. A limit that overflows to negative, or that goes past an enclosing
     * limit, is rejected.
     */
    @Override
    public final int pushLimit(int limit) throws KeyException {
        if (limit < 0) {
            throw KeyException.negativeSize();
        }
        limit += getTotalBytesRead();
        if (limit < 0) {
            throw KeyException.parseFailure();
        }
        final int previousLimit = currentLimit;
        if (limit > previousLimit) {
            throw KeyException.truncatedMessage();
        }
        currentLimit = limit;
        recomputeLimit();
        return previousLimit;
    }

    /**
     * Restores a value returned by pushLimit; pops must come in reverse order of the pushes.
     */
    @Override
    public final void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeLimit();
    }

    /** Shrinks {@code limit} to {@code currentLimit}, remembering how many bytes were cut off. */
    public final void recomputeLimit() {
        // First undo any earlier narrowing so that limit is the true slice end again.
        limit += bufferSizePastLimit;
        final int bufferEnd = limit - start;
        // Example: start 0, slice end 100, currentLimit 15, so 85 bytes are hidden and limit
        // becomes 15; popping back to MAX_VALUE restores limit to 100 and clears the count.
        if (bufferEnd > currentLimit) {
            // Limit is in current buffer.
            bufferSizePastLimit = bufferEnd - currentLimit;
            limit -= bufferSizePastLimit;
        } else {
            bufferSizePastLimit = 0;
        }
    }

    /**
     * Bounds-checked single-byte read used by the slow varint loop.
     */
    public final byte readRawByte() throws IOException {
        if (pos == limit) {
            throw KeyException.truncatedMessage();
        }
        return buffer[pos++];
    }

    /**
     * Reads a varint one byte at a time.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        // Each byte adds its low 7 bits, least significant group first, and a clear high bit ends
        // the value; bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300. Ten bytes that all have their
        // continuation bit set count as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw KeyException.malformedVarint();
    }

    /**
     * Unrolled decoder: it XORs each sign-extended byte in at its shift, then XORs out the high
     * bits the sign extension left behind, and the sign of the running value shows whether the
     * latest byte had its continuation bit set.
     */
    public final int readRawVarint32() throws IOException {
        int position = pos;
        int limit = this.limit;
        if (limit == position) {
            return (int) readRawVarint64SlowPath();
        }

        byte[] buffer = this.buffer;
        int x;
        if ((x = buffer[position++]) >= 0) {
            pos = position;
            return x;
        } else if (limit - position < 9) {
            return (int) readRawVarint64SlowPath();
        } else if ((x ^= (buffer[position++] << 7)) < 0) {
            x ^= (~0 << 7);
        } else if ((x ^= (buffer[position++] << 14)) >= 0) {
            x ^= (~0 << 7) ^ (~0 << 14);
        } else if ((x ^= (buffer[position++] << 21)) < 0) {
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
        } else {
            int y = buffer[position++];
            x ^= y << 28;
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
            // Bytes after the fifth only hold bits a 32-bit result drops, so they are skipped
            // while they continue; if the tenth byte still continues, pos is still unchanged and
            // the slow loop rereads the bytes and reports the varint as malformed.
            if (y < 0
                    && buffer[position++] < 0
                    && buffer[position++] < 0
                    && buffer[position++] < 0
                    && buffer[position++] < 0
                    && buffer[position++] < 0) {
                return (int) readRawVarint64SlowPath();
            }
        }
        pos = position;
        return x;
    }

    /**
     * Same scheme as readRawVarint32 widened to 64 bits: the first four bytes are combined in an
     * int and later groups in a long.
     */
    public final long readRawVarint64() throws IOException {
        long x;
        int position = pos;
        int limit = this.limit;
        if (limit == position) {
            return readRawVarint64SlowPath();
        }

        final byte[] buffer = this.buffer;
        int y;
        if ((y = buffer[position++]) >= 0) {
            pos = position;
            return y;
        } else if (limit - position < 9) {
            return readRawVarint64SlowPath();
        } else if ((y ^= (buffer[position++] << 7)) < 0) {
            x = (y ^ (~0 << 7));
        } else if ((y ^= (buffer[position++] << 14)) >= 0) {
            x = (y ^ ((~0 << 7) ^ (~0 << 14)));
        } else if ((y ^= (buffer[position++] << 21)) < 0) {
            x = (y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21)));
        } else if ((x = y ^ ((long) buffer[position++] << 28)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
        } else if ((x ^= ((long) buffer[position++] << 35)) < 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
        } else if ((x ^= ((long) buffer[position++] << 42)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
        } else if ((x ^= ((long) buffer[position++] << 49)) < 0L) {
            x ^=
                    (~0L << 7)
                            ^ (~0L << 14)
                            ^ (~0L << 21)
                            ^ (~0L << 28)
                            ^ (~0L << 35)
                            ^ (~0L << 42)
                            ^ (~0L << 49);
        } else {
            x ^= ((long) buffer[position++] << 56);
            x ^=
                    (~0L << 7)
                            ^ (~0L << 14)
                            ^ (~0L << 21)
                            ^ (~0L << 28)
                            ^ (~0L << 35)
                            ^ (~0L << 42)
                            ^ (~0L << 49)
                            ^ (~0L << 56);
            // A ninth byte with its continuation bit set is followed by one more byte; if that
            // tenth byte continues too, the slow loop rereads from the unchanged pos and throws
            // malformed.
            if (x < 0L) {
                if (buffer[position++] < 0L) {
                    return readRawVarint64SlowPath();
                }
            }
        }
        pos = position;
        return x;
    }

    /**
     * Assembles four bytes least significant first, masking each with 0xff to stop sign extension;
     * bytes 01 00 00 00 read as 1.
     */
    public final int readRawLittleEndian32() throws IOException {
        int position = pos;
        if (limit - position < 4) {
            throw KeyException.truncatedMessage();
        }

        final byte[] buffer = this.buffer;
        pos = position + 4;
        return (((int) buffer[position] & 0xff))
                | (((int) buffer[position + 1] & 0xff) << 8)
                | (((int) buffer[position + 2] & 0xff) << 16)
                | (((int) buffer[position + 3] & 0xff) << 24);
    }

    /**
     * Eight-byte version of the same little-endian assembly.
     */
    public final long readRawLittleEndian64() throws IOException {
        int position = pos;
        if (limit - position < 8) {
            throw KeyException.truncatedMessage();
        }

        final byte[] buffer = this.buffer;
        pos = position + 8;
        return (((long) buffer[position] & 0xff))
                | (((long) buffer[position + 1] & 0xff) << 8)
                | (((long) buffer[position + 2] & 0xff) << 16)
                | (((long) buffer[position + 3] & 0xff) << 24)
                | (((long) buffer[position + 4] & 0xff) << 32)
                | (((long) buffer[position + 5] & 0xff) << 40)
                | (((long) buffer[position + 6] & 0xff) << 48)
                | (((long) buffer[position + 7] & 0xff) << 56);
    }
}
