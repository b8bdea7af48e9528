/*
 * Keeps a lock-guarded stack of free Segment objects, linked through each segment's next field, so
 * callers can reuse segments instead of allocating new ones. take pops the head, or allocates a
 * new Segment when the stack is empty. recycle pushes a detached, unshared segment unless that
 * would go past MAX_SIZE. Both methods count every segment as 8192 bytes in byteCount, so the pool
 * holds at most eight segments.
 */
package app.core;

/**
 * A small pool of unused segments, so buffers can reuse their byte arrays (Okio's SegmentPool). It
 * holds at most 64 KiB of segments; shared segments are never pooled.
 */
public final class SegmentPool {
    /** The most bytes the pool keeps. */
    public static final long MAX_SIZE = 64 * 1024;

    /** The pooled segments, as a singly linked list through next. */
    public static Segment next;

    /** The bytes held by the pool. */
    public static long byteCount;

    private SegmentPool() {
    }

    /** A pooled segment, or a new one when the pool is empty. */
    public static Segment take() {
        synchronized (SegmentPool.class) {
            if (next != null) {
                Segment result = next;
                next = result.next;
                // Clearing next hands the segment out detached, which is the state recycle later
                // requires.
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        // Only the pop needs the class lock; allocating a new segment happens outside it.
        return new Segment();
    }

    /** Gives a segment that is no longer in any buffer back to the pool. */
    public static void recycle(Segment segment) {
        // A segment that is still linked is rejected, because its next field is about to be reused
        // for the pool's own list.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (SegmentPool.class) {
            // With seven segments pooled (57344 bytes), one more fits exactly at 65536; with
            // eight, the segment is dropped.
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            // pos and limit are reset so that a segment handed out by take starts empty.
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
