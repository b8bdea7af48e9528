/*
 * Consumes sample data without keeping it. Input reads go into one 4096-byte scratch buffer that
 * each call overwrites, and ByteScratch data is skipped by moving its position. Format and
 * metadata calls do nothing.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorInputReader implements TrackOutput {

    public final byte[] buffer = new byte[4096];

    @Override
    public final int sampleData(v86 input, int length, boolean allowEndOfInput) {
        try {
            // The four-argument form declares IOException; rethrow passes it on unchanged even
            // though this overload declares no checked exception.
            return sampleData(input, length, allowEndOfInput, 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void sampleData(ByteScratch data, int length, int offset) {
        // Skips length bytes by advancing the position; no bytes are copied.
        data.setPosition(data.position + length);
    }

    @Override
    public final int sampleData(v86 input, int length, boolean allowEndOfInput, int offset) throws IOException {
        // Reads are capped at the buffer size, so a request for 10000 bytes returns at most 4096
        // and callers must loop for the rest.
        int readLength = Math.min(buffer.length, length);
        final int bytesRead = input.read(this.buffer, 0, readLength);
        // End of input returns -1 only when the caller allows it; otherwise it is an EOFException.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override
    public final void sampleData(ByteScratch data, int length) {
        sampleData(data, length, 0);
    }

    @Override
    public final void format(Format format) {
    }

    @Override
    public final void sampleMetadata(long time, int flags, int size, int offset, CryptoInfo cryptoData) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets a checked exception escape undeclared; the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
