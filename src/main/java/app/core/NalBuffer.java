/*
 * Collects one NAL unit of a chosen type for later parsing. start decides whether the unit is
 * gathered, append copies its bytes after the start code, and end trims the bytes that belong to
 * the next unit and marks the unit complete. Calls come in the order start, any number of appends,
 * then end, and reset clears both flags.
 */
package app.core;

import java.util.Arrays;

/**
 * Gathers the bytes of one NAL unit of a given type, behind a 3-byte start code (data[0..2] =
 * 00 00 01), so data[3] is the NAL header. Units of other types are ignored.
 */
public final class NalBuffer {
    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public byte[] data;
    public int length;

    public NalBuffer(int targetType) {
        this.targetType = targetType;
        // data[2] = 1 completes the start code together with the array's first two bytes, which
        // are zero.
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    /** Starts a new unit of nalType; it is gathered only when it is of the target type. */
    public void start(int nalType) {
        isFilling = nalType == targetType;
        if (isFilling) {
            // A length of 3 keeps the start code and overwrites whatever the previous unit left
            // behind.
            length = 3;
            isCompleted = false;
        }
    }

    public void append(byte[] bytes, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            // Grows to twice the size needed, e.g. length 100 plus 50 new bytes gives an array of
            // 300.
            data = Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    /**
     * Ends the unit being gathered, dropping the last discardPadding bytes (the start of the next
     * unit). Returns whether a unit of the target type was completed.
     */
    public boolean end(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        // The caller passes how many of the bytes already appended belong to the next unit.
        length -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
