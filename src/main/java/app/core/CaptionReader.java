/*
 * Works as a small state machine. filling is true between begin and isFull, and append ignores
 * data outside that window. completed marks a finished unit until reset or the next begin of the
 * target type.
 */
package app.core;

import java.util.Arrays;

/**
 * Collects the bytes of one NAL unit of a target type, starting at its start code: begin starts a
 * unit of the target type, append adds its bytes and isFull ends it.
 */
public final class CaptionReader {
    public final int targetType;
    public byte[] buffer = new byte[131];
    public int length;
    public boolean filling;
    public boolean completed;

    public CaptionReader(int targetType) {
        this.targetType = targetType;
        // Bytes 0 and 1 stay zero, so the buffer opens with the 0x00 0x00 0x01 start code, and
        // unit data follows from index 3.
        this.buffer[2] = 1;
    }

    public final void reset() {
        this.filling = false;
        this.completed = false;
    }

    /** Starts a unit when type is the target type; the buffer then holds just the start code. */
    public final void begin(int type) {
        if (type == this.targetType) {
            this.filling = true;
            this.length = 3;
            this.completed = false;
        }
    }

    public final void append(byte[] data, int offset, int limit) {
        if (!this.filling) {
            return;
        }
        int count = limit - offset;
        if (this.buffer.length < this.length + count) {
            // Grows to twice the needed size so repeated appends rarely copy. Example: a length of
            // 130 plus 10 bytes needs 140, which exceeds 131, so the buffer becomes 280 bytes.
            this.buffer = Arrays.copyOf(this.buffer, (this.length + count) * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.length, count);
        this.length += count;
    }

    /** Ends the unit being filled, dropping the last discard bytes, which belong to the next start code. */
    public final boolean isFull(int discard) {
        if (!this.filling) {
            return false;
        }
        // Example: discarding 3 bytes of the following start code shrinks a 50-byte unit to 47.
        this.length -= discard;
        this.filling = false;
        this.completed = true;
        return true;
    }
}
