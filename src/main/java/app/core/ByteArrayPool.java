/*
 * Pools small byte arrays for reuse. Each returned array is kept in two lists holding the same
 * arrays: recentBuffers in return order, used for eviction, and sizedBuffers in SIZE_COMPARATOR
 * order, used for lookup. currentSize is their combined length. getBuffer takes the first array in
 * sizedBuffers that is long enough and removes it from both lists. returnBuffer adds an array to
 * both lists, then evicts the oldest until the total is at most 4096 bytes.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {

    public final List<byte[]> recentBuffers = new ArrayList<>();
    public final List<byte[]> sizedBuffers = new ArrayList<>(64);
    public int currentSize = 0;
    public static final Comparator<byte[]> SIZE_COMPARATOR = new SizeComparator();

    // Buffers larger than 4096 bytes are not kept; the pool is trimmed oldest-first to 4096 bytes.
    public final synchronized void returnBuffer(byte[] buffer) {
        if (buffer == null || buffer.length > 4096) {
            return;
        }
        recentBuffers.add(buffer);
        // When no equal element exists, binarySearch returns minus the insertion point minus one,
        // so -3 becomes index 2. A match's own index is used directly.
        int i = Collections.binarySearch(sizedBuffers, buffer, SIZE_COMPARATOR);
        if (i < 0) {
            i = -i - 1;
        }
        sizedBuffers.add(i, buffer);
        currentSize += buffer.length;
        synchronized (this) {
            // Eviction goes oldest-first. sizedBuffers.remove matches by equals, which is identity
            // for arrays, so the exact evicted array is dropped.
            while (currentSize > 4096) {
                byte[] removed = recentBuffers.remove(0);
                sizedBuffers.remove(removed);
                currentSize -= removed.length;
            }
        }
    }

    public final synchronized byte[] getBuffer(int size) {
        byte[] buffer;
        for (int i = 0; i < sizedBuffers.size(); i += 1) {
            buffer = sizedBuffers.get(i);
            int length = buffer.length;
            if (length >= size) {
                currentSize -= length;
                sizedBuffers.remove(i);
                recentBuffers.remove(buffer);
                return buffer;
            }
        }
        // No pooled array is long enough, or the pool is empty, so a new array of exactly size
        // bytes is allocated.
        return new byte[size];
    }
}
