/*
 * Immutable-style record of two optional objects, a byte payload, a size, a key, flags, a tag and
 * parameters; the byte array is copied both on the way in and on the way out.
 */
package app.core;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class PayloadRecord {
    @Nullable public final Object first;

    @Nullable public final Object second;

    public final byte[] bytes;

    public final int size;

    public final OutputPrefixType4 key;

    public final int flags;

    public final String tag;

    public final NoOpHolder parameters;

    public PayloadRecord(
            @Nullable Object first,
            @Nullable Object second,
            byte[] bytes,
            int size,
            OutputPrefixType4 key,
            int flags,
            String tag,
            NoOpHolder parameters) {
        this.first = first;
        this.second = second;
        // Copies the input so later changes to the caller's array do not reach this record; a null
        // array throws here.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.size = size;
        this.key = key;
        this.flags = flags;
        this.tag = tag;
        this.parameters = parameters;
    }

    @Nullable
    public final byte[] getBytes() {
        byte[] arr = this.bytes;
        // Hands out a copy so callers cannot change the stored bytes.
        return arr == null ? null : Arrays.copyOf(arr, arr.length);
    }
}
