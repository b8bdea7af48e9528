/*
 * Counts users in one long: ordinary users in the low 32 bits, unconfined users above them. It
 * also keeps a FIFO task queue, created on first use, that processUnconfinedEvent drains one task
 * per call. Increments and decrements have to be paired with the same flag, or the two counts mix.
 */
package app.core;

import java.util.ArrayDeque;

/**
 * The per-thread event loop of unconfined coroutines: while one runs on this thread, nested
 * resumes are queued here and run in turn instead of growing the stack.
 */
public abstract class ThreadLocalState {
    /** Users of this loop; unconfined users count in the upper 32 bits. */
    public long useCount;
    public ArrayDeque<Object> unconfinedQueue;

    /**
     * Example: incrementUseCount(true) adds 4294967296 (1L << 32), and incrementUseCount(false)
     * adds 1.
     */
    public static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    /** True while an unconfined coroutine runs this loop on the thread. */
    public final boolean isAvailable() {
        // Any unconfined user lifts the count to at least 1L << 32. Ordinary users alone stay
        // below that while there are fewer than 2^32 of them.
        return useCount >= delta(true);
    }

    /** Queues a task (a Runnable) to run after the current one. */
    public final void enqueue(Object task) {
        // The queue is created on the first enqueue, so a loop that never queues allocates
        // nothing.
        if (unconfinedQueue == null) {
            unconfinedQueue = new ArrayDeque<>();
        }
        unconfinedQueue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    /** Runs one queued task; false when none is left. */
    public final boolean processUnconfinedEvent() {
        // The first task queued runs first, and a null queue means nothing to run. The cast throws
        // ClassCastException for an object that is not a Runnable, and a task queued during run
        // waits for a later call.
        Object task = unconfinedQueue == null ? null : unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
