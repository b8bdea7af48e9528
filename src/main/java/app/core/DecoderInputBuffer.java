/*
 * Reused from sample to sample: clear resets the flags and rewinds the buffers, and ensureSpace
 * grows the data buffer while keeping what was already written.
 */
package app.core;

import java.nio.ByteBuffer;

/** A buffer of one media sample handed to a decoder: its data, time, flags and crypto info. */
public class DecoderInputBuffer {
    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;
    public boolean decodeOnly;
    public boolean formatRequired;

    public final boolean hasFlag(int flag) {
        // Every bit of flag must be set, so a mask of several flags is true only when all of them
        // are present.
        return (flags & flag) == flag;
    }

    /** Flag 4 marks the end of the stream. */
    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    /**
     * Only the flags and the buffer positions are reset; timeUs, decodeOnly and formatRequired
     * keep their old values, and both buffers keep their capacity.
     */
    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }

    /** Makes room for {@code length} more bytes after the data's position, keeping what it holds. */
    public final void ensureSpace(int length) {
        if (data == null) {
            // With no buffer yet, exactly length bytes are allocated.
            data = ByteBuffer.allocate(length);
            return;
        }
        // For example, position 100 and length 50 need capacity 150; a 128-byte buffer is replaced
        // by a 150-byte one holding the first 100 bytes, with its position left at 100.
        int required = data.position() + length;
        if (data.capacity() >= required) {
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(required);
        data.flip();
        larger.put(data);
        data = larger;
    }
}
