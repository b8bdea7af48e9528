/*
 * Pool of 64 KiB chunks guarded by its own monitor. Every method is synchronized, free chunks sit
 * in availableChunks[0..availableCount), and lowering the target size trims the free list.
 */
package app.core;

import java.util.Arrays;

/**
 * Pool of 64 KiB chunks shared by the sample queues. The queues take and return chunks under the
 * pool's lock; allocatedCount counts the chunks handed out.
 */
public final class BufferPool {
    public ByteArrayHolder[] availableChunks = new ByteArrayHolder[100];
    public int availableCount;
    public int allocatedCount;
    public int targetSize;

    public final synchronized void setTargetSize(int targetSize) {
        // Compared before the field is overwritten, so trimming happens only when the target
        // shrinks.
        boolean lowered = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (lowered) {
            trim();
        }
    }

    /** Drops the free chunks beyond what the target size still needs. */
    public final synchronized void trim() {
        // Rounds up to whole chunks: a target of 100000 bytes needs 2 chunks.
        int targetChunks = (targetSize + 65535) / 65536;
        // Chunks already handed out count toward the target. With 2 chunks targeted and 1
        // allocated, 1 free chunk is kept; the floor of 0 keeps the count from going negative.
        int keep = Math.max(0, targetChunks - allocatedCount);
        if (keep >= availableCount) {
            return;
        }
        // Clearing the dropped slots releases those chunks for garbage collection.
        Arrays.fill(availableChunks, keep, availableCount, null);
        availableCount = keep;
    }

    public final synchronized int getTotalBytesAllocated() {
        return allocatedCount * 65536;
    }
}
