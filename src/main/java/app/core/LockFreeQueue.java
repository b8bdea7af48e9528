/*
 * Unbounded queue that chains fixed-size cores and moves _cur forward when a core signals that it
 * is exhausted.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free queue that moves on to the next core whenever the current one reports it can no longer be used.
 */
public class LockFreeQueue<E> {
    public volatile Object _cur;

    public LockFreeQueue(boolean single) {
        // The first core holds 8 slots. The flag is passed on to the core unchanged.
        _cur = new LockFreeQueueCore<E>(8, single);
    }

    // Difference of the two 30-bit indices packed into the core's state word.
    public final int size() {
        long state = ((LockFreeQueueCore) _cur)._state;
        // The mask applies to the difference, so wraparound still works: head 0x3ffffffe and tail
        // 1 give (1 - 0x3ffffffe) & 0x3fffffff = 3.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) ((0x3fffffffL & state) >> 0);
    }

    /**
     * Retries until some core accepts the close, advancing past cores that refuse it.
     */
    public final void close() {
        for (; ; ) {
            LockFreeQueueCore curCore = (LockFreeQueueCore) _cur;
            if (curCore.close())
                return;
            // A failed CAS means another thread has already moved _cur, and the loop simply
            // rereads it.
            curUpdater.compareAndSet(this, curCore, curCore.next());
        }
    }

    public final E poll() {
        for (; ; ) {
            LockFreeQueueCore curCore = (LockFreeQueueCore) _cur;
            Object result = curCore.removeFirst();
            // The current core is spent, so _cur is moved to its successor and the removal is
            // tried again there.
            if (result == LockFreeQueueCore.REMOVED_MARKER) {
                curUpdater.compareAndSet(this, curCore, curCore.next());
                continue;
            }
            @SuppressWarnings("unchecked") E ret = (E) result;
            return ret;
        }
    }

    /**
     * Result 0 means stored and 2 means rejected with no retry. Result 1 moves on to the next core
     * and tries again.
     */
    public final boolean offer(E element) {
        for (; ; ) {
            LockFreeQueueCore curCore = (LockFreeQueueCore) _cur;
            switch (curCore.addLast(element)) {
                case 0:
                    return true;
                case 2:
                    return false;
                case 1:
                    curUpdater.compareAndSet(this, curCore, curCore.next());
                    break;
            }
        }
    }

    /**
     * Gives atomic compare-and-set on the volatile _cur field without wrapping it in an
     * AtomicReference.
     */
    public static final AtomicReferenceFieldUpdater curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
}
