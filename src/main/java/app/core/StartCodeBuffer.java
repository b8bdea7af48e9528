/*
 * Gathers header bytes into a growable array while a flag allows it; reset clears the flag, the
 * length and the state together, so appends are ignored until seenSequenceStart is set again.
 */
package app.core;

import java.util.Arrays;

/**
 * Collects the header start codes of an MPEG-4 part 2 stream, from the visual object sequence
 * start on, while seenSequenceStart is set; state tells which start code is expected next.
 */
public final class StartCodeBuffer {
    public static final byte[] PREFIX = {0, 0, 1};

    public byte[] buffer = new byte[128];
    public int length;
    public int state;
    public int headerOffset;
    public boolean seenSequenceStart;

    public final void reset() {
        this.seenSequenceStart = false;
        this.length = 0;
        this.state = 0;
    }

    public final void append(byte[] data, int offset, int limit) {
        if (!this.seenSequenceStart) {
            return;
        }
        int count = limit - offset;
        if (this.buffer.length < this.length + count) {
            // Grows to twice the needed size, so 120 bytes held plus 20 new gives a 280-byte
            // array.
            this.buffer = Arrays.copyOf(this.buffer, (this.length + count) * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.length, count);
        this.length += count;
    }
}
