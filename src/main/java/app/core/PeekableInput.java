/*
 * Reads from an upstream source while letting callers look ahead. Peeked bytes stay at the front
 * of peekBuffer until a read or skip consumes them, so reads always drain buffered bytes before
 * touching upstream. Every read or skip resets the peek position to the read position, and commit
 * advances the stream position only for real byte counts, never for -1.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Extractor input over an upstream reader: bytes peeked ahead are kept in a buffer and handed out
 * again by the next reads. peekedBytes is the read position in the stream, peekOffset the peek
 * position within the buffer.
 */
public final class PeekableInput implements DataSource2 {
    public final v86 upstream;
    public final long streamLength;
    public long peekedBytes;
    public byte[] peekBuffer = new byte[8192];
    public int peekOffset;
    public int peekLength;
    public final byte[] scratch = new byte[4096];

    public PeekableInput(v86 upstream, long position, long streamLength) {
        this.upstream = upstream;
        this.peekedBytes = position;
        this.streamLength = streamLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        // A single upstream read happens only when nothing was buffered, so the result may be
        // shorter than length; -1 means end of input.
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(buffer, offset, length, 0, true);
        }
        commit(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // readFromUpstream returns the running total, so the loop ends once length bytes have
        // arrived, or on -1, which it gives only when nothing was read and end of input is
        // allowed.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(target, offset, length, bytesRead, allowEndOfInput);
        }
        commit(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public int skip(int length) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            // At most one upstream read of up to 4096 bytes, into a scratch buffer whose contents
            // are thrown away.
            bytesSkipped = readFromUpstream(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        commit(bytesSkipped);
        return bytesSkipped;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length) {
            int chunk = readFromUpstream(scratch, 0, Math.min(length - bytesSkipped, scratch.length), 0,
                    allowEndOfInput && bytesSkipped == 0);
            if (chunk == -1) {
                return false;
            }
            bytesSkipped += chunk;
        }
        commit(bytesSkipped);
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // advancePeekPosition moved peekOffset past the new bytes, so they are the length bytes
        // just before it.
        System.arraycopy(peekBuffer, peekOffset - length, target, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int required = peekOffset + length;
        // The buffer at least doubles: at peekOffset 100, a peek of 8192 needs 8292, so an
        // 8192-byte buffer becomes 16384.
        if (required > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(required, peekBuffer.length * 2));
        }
        // Bytes already buffered past the peek position count toward length and are not fetched
        // again.
        int bytesPeeked = peekLength - peekOffset;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(peekBuffer, peekOffset, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            peekLength = peekOffset + bytesPeeked;
        }
        peekOffset += length;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekOffset = 0;
    }

    @Override
    public long getPeekPosition() {
        return peekedBytes + peekOffset;
    }

    @Override
    public long getPosition() {
        return peekedBytes;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    /** Reads into target after the bytes already read; -1 only at a clean end of input that is allowed. */
    public int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        int bytesRead = upstream.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            // Reaching end of input after some bytes were already read always throws EOFException.
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + bytesRead;
    }

    public int readFromPeekBuffer(byte[] target, int offset, int length) {
        // The buffer always starts at the read position, so bytes are copied from index 0 whatever
        // peekOffset is.
        int bytesRead = Math.min(peekLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
        consumePeekBuffer(bytesRead);
        return bytesRead;
    }

    public int skipFromPeekBuffer(int length) {
        int bytesSkipped = Math.min(peekLength, length);
        consumePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    /** Drops the first bytes of the peek buffer, which the caller has read, and resets the peek position. */
    public void consumePeekBuffer(int bytesConsumed) {
        peekLength -= bytesConsumed;
        peekOffset = 0;
        // Shifts the unconsumed bytes to index 0: with 10 buffered and 4 consumed, bytes 4 to 9
        // move to 0 to 5.
        System.arraycopy(peekBuffer, bytesConsumed, peekBuffer, 0, peekLength);
    }

    public void commit(int bytesRead) {
        if (bytesRead != -1) {
            peekedBytes += bytesRead;
        }
    }
}
