/*
 * Static readers for a little-endian binary header. read fetches one byte and fails at the end of
 * the stream, readInt and readLong build values from it, and readString reads a long length
 * followed by that many UTF-8 bytes, so every method fails when the stream ends early.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the fields of a disk cache entry's header (Volley's DiskBasedCache): integers and longs in
 * little-endian order, strings as their byte length (a long) and UTF-8 bytes.
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** One byte; the end of the stream is an error. */
    public static int read(InputStream is) throws IOException {
        int b = is.read();
        // InputStream.read gives -1 at the end, so a short header fails instead of reading as
        // zero.
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static int readInt(InputStream is) throws IOException {
        int n = 0;
        n |= read(is);
        // Low byte first: bytes 01 02 00 00 give 0x0201, which is 513. A last byte of 0x80 or more
        // gives a negative int.
        n |= read(is) << 8;
        n |= read(is) << 16;
        n |= read(is) << 24;
        return n;
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            // The cast to long comes before the shift, because an int shift would wrap its
            // distance modulo 32.
            n |= ((long) read(is) & 0xFFL) << shift;
        }
        return n;
    }

    public static String readString(InputStream is) throws IOException {
        long length = readLong(is);
        // Negative or oversized lengths are refused before any array is allocated.
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("string length " + length);
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        // A single read may return fewer bytes than asked, so the loop runs until the array is
        // full; a length of 0 skips it.
        while (offset < bytes.length) {
            int count = is.read(bytes, offset, bytes.length - offset);
            if (count == -1) {
                throw new EOFException();
            }
            offset += count;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
