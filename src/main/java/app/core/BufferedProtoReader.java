/*
 * Decodes protocol-buffer wire-format values from a chain of ByteBuffers, reading bytes directly
 * from memory addresses through UnsafeUtil. One buffer is active at a time: currentAddress moves
 * from currentBufferStart toward currentBufferLimit. When the buffer is drained, readByte or
 * readRawBytes pulls the next one from the iterator and adds the bytes already consumed to
 * totalBufferOffset. Each varint, fixed-width, string and bytes reader first tries a fast path
 * inside the current buffer, then falls back to byte-wise reads that may cross buffers. pushLimit
 * returns the previous limit, and popLimit takes that value back to restore it around a nested
 * read.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class BufferedProtoReader extends ProtoReader {
    /**
     * Raw tag from the latest readTag, or 0 once input was at its end; checkLastTagWas compares
     * against it.
     */
    public int lastTag;
    /**
     * Absolute offset from the start of input where the innermost pushed limit ends;
     * Integer.MAX_VALUE means no limit.
     */
    public int currentLimit;
    public final Iterable<ByteBuffer> bufferIterable;
    /**
     * Created once in the constructor; each advanceBuffer call consumes one element.
     */
    public final Iterator<ByteBuffer> bufferIterator;
    public ByteBuffer currentBuffer;
    /**
     * These three are absolute memory addresses, not buffer indices, so currentAddress -
     * currentBufferStart is the count already read from the current buffer.
     */
    public long currentBufferLimit;
    public long currentBufferStart;
    public long currentAddress;
    /**
     * Effective end of readable input, counted from the start: the given total size, reduced to
     * currentLimit while a limit is pushed.
     */
    public int sizeLimit;
    /**
     * Bytes of the total size lying past the current limit that were cut from sizeLimit;
     * recomputeLimit adds them back before clipping again.
     */
    public int bufferPos;
    /**
     * Bytes consumed from all buffers before the current one.
     */
    public int totalBufferOffset;

    public BufferedProtoReader(Iterable<ByteBuffer> bufferIterable, int size) {
        currentLimit = Integer.MAX_VALUE;
        this.sizeLimit = size;
        this.bufferIterable = bufferIterable;
        bufferIterator = bufferIterable.iterator();
        totalBufferOffset = 0;
        // A zero size never touches the iterator, so an empty iterable is accepted; any positive
        // size fetches the first buffer at once.
        if (size == 0) {
            currentBuffer = ByteArrays.EMPTY_BUFFER;
            currentAddress = 0;
            currentBufferStart = 0;
            currentBufferLimit = 0;
            return;
        }
        advanceBuffer();
    }

    public final void advanceBuffer() {
        // Iterator.next throws NoSuchElementException when drained; nextBuffer checks hasNext
        // before calling this.
        this.currentBuffer = (ByteBuffer) bufferIterator.next();
        // Must run before currentAddress is reset, because it banks how far the old buffer was
        // read; on the first call both values are 0, so nothing is added.
        totalBufferOffset += (int) (currentAddress - currentBufferStart);
        // Reading begins at the buffer's own position and stops at its limit; nothing here moves
        // that position.
        currentAddress = this.currentBuffer.position();
        currentBufferStart = currentAddress;
        currentBufferLimit = this.currentBuffer.limit();
        // positions are turned into absolute memory addresses
        long addressOffset = UnsafeUtil.addressOf(this.currentBuffer);
        currentAddress += addressOffset;
        currentBufferStart += addressOffset;
        currentBufferLimit += addressOffset;
    }

    public final void nextBuffer() throws KeyException {
        // Running out of buffers in the middle of a value means the input ended early.
        if (bufferIterator.hasNext()) {
            advanceBuffer();
        } else {
            throw KeyException.truncatedMessage();
        }
    }


    /**
     * Fixed-width readers use raw little-endian bytes; enum, int32 and uint32 all share
     * readRawVarint32, so they decode identically.
     */
    @Override
    public final int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final int readEnum() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final long readInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLittleEndian64());
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any nonzero varint, even a multi-byte one, counts as true.
        return readRawVarint64() != 0;
    }

    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws IOException {
        return readLittleEndian64();
    }

    @Override
    public final int readSInt32() throws IOException {
        // The raw varint is zig-zag decoded, so raw 3 becomes -2.
        return ZigZag.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return ZigZag.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final long readWhile64() throws IOException {
        return readLittleEndian64();
    }

    @Override
    public final int pushLimit(int byteLimit) throws KeyException {
        if (byteLimit >= 0) {
            // The relative limit becomes an absolute offset: reading 5 bytes at offset 20 sets
            // currentLimit to 25.
            int totalLimit = byteLimit + getTotalBytesRead();
            int oldLimit = currentLimit;
            // A nested limit may not reach past the enclosing one, since the length would claim
            // more data than the outer message holds.
            if (totalLimit <= oldLimit) {
                currentLimit = totalLimit;
                recomputeLimit();
                // The caller keeps this value and passes it to popLimit after the nested read.
                return oldLimit;
            }
            throw KeyException.truncatedMessage();
        } else {
            throw KeyException.negativeSize();
        }
    }

    public final void recomputeLimit() {
        // Restores the full size by adding back what an earlier limit cut off, then clips again to
        // currentLimit. Example: size 100 with currentLimit 30 leaves sizeLimit 30 and bufferPos
        // 70; popping to Integer.MAX_VALUE makes the excess negative, so sizeLimit returns to 100
        // and bufferPos to 0.
        int i = sizeLimit + bufferPos;
        sizeLimit = i;
        int bufferSizeAfterLimit = i - currentLimit;
        if (bufferSizeAfterLimit > 0) {
            this.bufferPos = bufferSizeAfterLimit;
            sizeLimit -= bufferSizeAfterLimit;
            return;
        }
        bufferPos = 0;
    }

    @Override
    public final void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeLimit();
    }


    @Override
    public final ByteString3 readBytes() throws IOException {
        int size = readRawVarint32();
        // Fast path: the whole payload sits in the current buffer, so a single memory copy
        // suffices.
        if (size > 0 && ((long) size) <= currentBufferLimit - currentAddress) {
            byte[] bytes = new byte[size];
            UnsafeUtil.copyMemory(currentAddress, bytes, 0, (long) size);
            currentAddress += (long) size;
            return new ByteString3Literal(bytes);
        } else if (size > 0 && size <= bytesUntilLimit()) {
            byte[] temp = new byte[size];
            readRawBytes(temp, 0, size);
            return new ByteString3Literal(temp);
        } else if (size == 0) {
            return ByteString3.EMPTY;
        } else {
            // Negative sizes and sizes past the limit both reject the input, each with its own
            // exception.
            if (size < 0) {
                throw KeyException.negativeSize();
            }
            throw KeyException.truncatedMessage();
        }
    }

    public final void readRawBytes(byte[] value, int offset, int length) throws IOException {
        // A zero or negative length skips the loop and copies nothing.
        if (length <= bytesUntilLimit()) {
            int l = length;
            // Each pass copies what the current buffer still holds, placing it after the bytes
            // already copied, and switches buffers when one is empty; 10 bytes with 4 left here
            // copy 4, then 6 from the next buffer.
            while (l > 0) {
                if (currentBufferLimit - currentAddress == 0) {
                    nextBuffer();
                }
                int bytesToCopy = Math.min(l, (int) (currentBufferLimit - currentAddress));
                UnsafeUtil.copyMemory(currentAddress, value, (long) (length - l), (long) bytesToCopy);
                l -= bytesToCopy;
                currentAddress += (long) bytesToCopy;
            }
        } else if (length > 0) {
            // Some incomplete data remains at the end of the buffer. Parsing fails.
            throw KeyException.truncatedMessage();
        }
    }

    @Override
    public final String readString() throws IOException {
        int size = readRawVarint32();
        // Same fast path as readBytes; the String constructor replaces malformed UTF-8 sequences
        // instead of failing.
        if (size > 0 && ((long) size) <= currentBufferLimit - currentAddress) {
            byte[] bytes = new byte[size];
            UnsafeUtil.copyMemory(currentAddress, bytes, 0, (long) size);
            String result = new String(bytes, ByteArrays.UTF_8);
            currentAddress += (long) size;
            return result;
        } else if (size <= 0 || size > bytesUntilLimit()) {
            if (size == 0) {
                return "";
            }
            if (size < 0) {
                throw KeyException.negativeSize();
            }
            throw KeyException.truncatedMessage();
        } else {
            byte[] bytes = new byte[size];
            readRawBytes(bytes, 0, size);
            return new String(bytes, ByteArrays.UTF_8);
        }
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        int size = readRawVarint32();
        // Decodes in place from the current buffer, with no intermediate array, through its
        // backing array when present, or through the buffer otherwise.
        if (size > 0 && ((long) size) <= currentBufferLimit - currentAddress) {
            // Offset from where reading of this buffer began; it shadows the bufferPos field.
            int bufferPos = (int) (currentAddress - currentBufferStart);
            Utf8Processor processor = Utf8Util.PROCESSOR;
            String result;
            if (currentBuffer.hasArray()) {
                result = processor.decodeUtf8(currentBuffer.array(), currentBuffer.arrayOffset() + bufferPos, size);
            } else {
                result = currentBuffer.isDirect()
                        ? Utf8Processor.decodeUtf8Buffer(currentBuffer, bufferPos, size)
                        : Utf8Processor.decodeUtf8Buffer(currentBuffer, bufferPos, size);
            }
            currentAddress += (long) size;
            return result;
        } else if (size < 0 || size > bytesUntilLimit()) {
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw KeyException.negativeSize();
            }
            throw KeyException.truncatedMessage();
        } else {
            byte[] bytes = new byte[size];
            readRawBytes(bytes, 0, size);
            // The slow path gathers the bytes across buffers first, then decodes them through
            // Utf8Util.
            return Utf8Util.decodeUtf8(bytes, 0, size);
        }
    }

    @Override
    public final void checkLastTagWas(int value) throws KeyException {
        // Throws invalidEndTag unless the most recent readTag produced exactly this value.
        if (lastTag != value) {
            throw KeyException.invalidEndTag();
        }
    }


    @Override
    public final int readTag() throws IOException {
        // The end of input, including the end of a pushed limit, yields tag 0 instead of throwing.
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        // The low 3 bits hold the wire type and the rest hold the field number, which must not be
        // 0: tag 8 is field 1 with wire type 0, while tags 0 to 7 are rejected.
        if (lastTag >>> 3 != 0) {
            return lastTag;
        } else {
            throw KeyException.invalidTag();
        }
    }

    @Override
    public final int getTotalBytesRead() {
        // Counted from the start of the whole input, ignoring any pushed limit.
        return (int) (((long) totalBufferOffset) + (currentAddress - currentBufferStart));
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        // Because sizeLimit is clipped to the pushed limit, this is also true at the end of a
        // nested message.
        return (((long) totalBufferOffset) + (this.currentAddress - currentBufferStart)) == ((long) sizeLimit);
    }

    public final int bytesUntilLimit() {
        // Bytes left before sizeLimit, across all remaining buffers.
        return (int) ((((long) sizeLimit) - ((long) totalBufferOffset)) - (this.currentAddress - currentBufferStart));
    }

    public final byte readByte() throws IOException {
        // A drained buffer is replaced first; nextBuffer throws truncatedMessage if none remain.
        if (currentBufferLimit - currentAddress == 0) {
            nextBuffer();
        }
        long j = currentAddress;
        currentAddress = 1 + j;
        return UnsafeUtil.getByte(j);
    }


    /**
     * Read a {@code fixed32} field value without validating tag.
     */
    public final int readRawLittleEndian32() throws IOException {

        long bytesLeft = currentBufferLimit - currentAddress;
        // With fewer than four bytes in this buffer, bytes are read one at a time so the value can
        // cross into the next buffer; Java evaluates operands left to right, so the bytes arrive
        // in stream order. Bytes 01 02 03 04 yield 0x04030201.
        if (bytesLeft < 4) {
            return (readByte() & 0xff)
                    | ((readByte() & 0xff) << 8)
                    | ((readByte() & 0xff) << 16)
                    | ((readByte() & 0xff) << 24);
        }
        // Fast path reads four bytes in place, with the first byte lowest; masking with 0xff
        // undoes each byte's sign extension.
        long i = currentAddress;
        currentAddress = i + 4;
        return (UnsafeUtil.getByte(i) & 0xff)
                | ((UnsafeUtil.getByte(i + 1) & 0xff) << 8)
                | ((UnsafeUtil.getByte(i + 2) & 0xff) << 16)
                | ((UnsafeUtil.getByte(i + 3) & 0xff) << 24);
    }

    /**
     * Read a {@code fixed64} field value without validating tag.
     */

    public final long readLittleEndian64() throws IOException {

        long bytesLeft = currentBufferLimit - currentAddress;
        // Same scheme as the 32-bit read with eight bytes; masking with 0xffL keeps each byte
        // positive before it is shifted into a long.
        if (bytesLeft < 8) {
            return (readByte() & 0xffL)
                    | ((readByte() & 0xffL) << 8)
                    | ((readByte() & 0xffL) << 16)
                    | ((readByte() & 0xffL) << 24)
                    | ((readByte() & 0xffL) << 32)
                    | ((readByte() & 0xffL) << 40)
                    | ((readByte() & 0xffL) << 48)
                    | ((readByte() & 0xffL) << 56);
        }
        long i = currentAddress;
        currentAddress = i + 8;
        return (UnsafeUtil.getByte(i) & 0xffL)
                | ((UnsafeUtil.getByte(i + 1) & 0xffL) << 8)
                | ((UnsafeUtil.getByte(i + 2) & 0xffL) << 16)
                | ((UnsafeUtil.getByte(i + 3) & 0xffL) << 24)
                | ((UnsafeUtil.getByte(i + 4) & 0xffL) << 32)
                | ((UnsafeUtil.getByte(i + 5) & 0xffL) << 40)
                | ((UnsafeUtil.getByte(i + 6) & 0xffL) << 48)
                | ((UnsafeUtil.getByte(i + 7) & 0xffL) << 56);
    }

    /**
     * Read a raw Varint from the stream.
     */
    public final long readRawVarint64() throws IOException {
        long x;
        int y;
        // Read a sequence of single-byte values.
        long tempPos = currentAddress;
        // An empty current buffer goes straight to the slow path, which can switch buffers.
        if (currentBufferLimit != tempPos) {
            long i = tempPos + 1;
            // A non-negative first byte has no continuation bit, so it is the whole value.
            if ((x = UnsafeUtil.getByte(tempPos)) >= 0) {
                currentAddress = i;
                return x;
            } else if (currentBufferLimit - i >= 9) {
                long i1 = i + 1;
                // Each byte is sign-extended, so the running value's sign flips whenever a
                // continuation byte is added and shows whether the last byte ended the varint; XOR
                // constants then clear the stray high bits. Bytes AC 02 give FFFFFFAC ^ 100 =
                // FFFFFEAC, still negative, so the final else branch yields 0x12C, which is 300.
                if ((y = ((int) x) ^ (UnsafeUtil.getByte(i) << 7)) >= 0) {
                    long i2 = i1 + 1;
                    if ((y = y ^ (UnsafeUtil.getByte(i1) << 14)) >= 0) {
                        x = y ^ (0x00003f80);
                        i1 = i2;
                    } else {
                        i1 = i2 + 1;
                        if ((y = y ^ (UnsafeUtil.getByte(i2) << 21)) < 0) {
                            x = y ^ (0xffffffffffe03f80L);
                        } else {
                            i2 = i1 + 1;
                            if ((x = y ^ ((long) UnsafeUtil.getByte(i1) << 28)) >= 0) {
                                x ^= 0x000000000fe03f80L;
                                i1 = i2;
                            } else {
                                i1 = i2 + 1;
                                if ((x ^= ((long) UnsafeUtil.getByte(i2) << 35)) < 0) {
                                    x ^= 0xfffffff80fe03f80L;
                                } else {
                                    i2 = i1 + 1;
                                    if ((x ^= ((long) UnsafeUtil.getByte(i1) << 42)) >= 0) {
                                        x ^= 0x0003f80fe03f80L;
                                        i1 = i2;
                                    } else {
                                        i1 = i2 + 1;
                                        if ((x ^= ((long) UnsafeUtil.getByte(i2) << 49)) >= 0) {
                                            i2 = i1 + 1;
                                            x ^= ((long) UnsafeUtil.getByte(i1) << 56);
                                            x ^= 0xfe03f80fe03f80L;
                                            // After nine bytes, a negative value means the ninth
                                            // byte still continues; a tenth byte that continues as
                                            // well makes the varint too long.
                                            if (x < 0) {
                                                i1 = i2 + 1;
                                                if (UnsafeUtil.getByte(i2) < 0) {
                                                    // currentAddress has not moved, so the slow path
                                                    // re-reads the varint from its first byte and then
                                                    // throws malformedVarint.
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                i1 = i2;
                                            }
                                        } else {
                                            x ^= (0xfffe03f80fe03f80L);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    x = y ^ (0xffffffffffffff80L);
                }
                // The position is committed only after the whole varint has been decoded.
                currentAddress = i1;
                return x;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Variant of readRawVarint64 for when uncomfortably close to the limit.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        // Reads up to ten bytes through readByte, so the varint may cross buffers, adding seven
        // payload bits per byte with the low group first; a tenth byte that still continues is
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw KeyException.malformedVarint();
    }

    public final int readRawVarint32() throws IOException {
        long tempPos = this.currentAddress;
        if (this.currentBufferLimit != tempPos) {
            long i = tempPos + 1;

            //read via fast unsafe
            byte b = UnsafeUtil.getByte(tempPos);
            if (b >= 0) {
                this.currentAddress = i;
                return b;
            } else if (this.currentBufferLimit - i >= 9) {
                int x = b;
                // Same sign-flip decoding as readRawVarint64, done in int arithmetic.
                if ((x ^= (UnsafeUtil.getByte(i++) << 7)) < 0) {
                    x ^= (0xffffff80);
                } else {
                    if ((x ^= (UnsafeUtil.getByte(i++) << 14)) >= 0) {
                        x ^= (0x00003f80);
                    } else {
                        if ((x ^= (UnsafeUtil.getByte(i++) << 21)) < 0) {
                            x ^= (0xffe03f80);
                        } else {
                            b = UnsafeUtil.getByte(i++);
                            x ^= (b << 28);
                            x ^= (0x0fe03f80);
                            if (b < 0) {
                                if (UnsafeUtil.getByte(i++) < 0) {
                                    if (UnsafeUtil.getByte(i++) < 0) {
                                        if (UnsafeUtil.getByte(i++) < 0) {
                                            if (UnsafeUtil.getByte(i++) < 0) {
                                                if (UnsafeUtil.getByte(i++) < 0) {
                                                    // A tenth byte that still continues sends the read
                                                    // to the slow path from the varint's start, which
                                                    // then throws malformedVarint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.currentAddress = i;
                return x;
            }
        }
        // Casting the slow path's 64-bit result keeps only its low 32 bits.
        return (int) readRawVarint64SlowPath();
    }
}
