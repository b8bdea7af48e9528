/*
 * Declares the reading operations that a concrete reader implements over its input, together with
 * static helpers for zig-zag decoding.
 */
package app.core;

import java.io.IOException;

/** Reads protocol buffer wire-format values: tags, varints, fixed-width numbers and strings. */
public abstract class InputReader {
    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(int value) throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteString3 readBytes() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd() throws IOException;

    /**
     * The int that pushLimit returns is the one popLimit takes back, so the calls must be paired,
     * with the innermost pair closed first.
     */
    public abstract int pushLimit(int limit) throws IOException;

    public abstract void popLimit(int oldLimit);

    /** Undoes the zig-zag encoding that keeps small negative numbers short. */
    public static int decodeZigZag32(int n) {
        // Even inputs map to non-negative results and odd ones to negative results: 0 to 0, 1 to
        // -1, 2 to 1, 3 to -2. For odd n, -(n & 1) is all ones, which flips every bit of n >>> 1.
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        // The same decoding for 64-bit values; the unsigned shift keeps the top bit from being
        // copied into the result.
        return (n >>> 1) ^ -(n & 1);
    }
}
