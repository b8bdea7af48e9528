/*
 * Bounded ring buffer for concurrent producers and one or many consumers, with head, tail and
 * status packed into one long that is updated by compare-and-set. addLast claims a tail slot and
 * then stores the element. removeFirst reads the head slot, advances head, then clears the slot.
 * Once frozen, a core rejects fast-path adds and removes, and next() copies its live slots into a
 * successor. Producers that raced the copy fill Placeholder entries in successors, and a single
 * consumer replays its head move there.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Lock-free queue core; when it has to grow it is frozen and copied into a core of twice the capacity
public final class LockFreeQueueCore<E> {
    public static final ClosedMarker CLOSED = new ClosedMarker(null);
    /**
     * Returned by removeFirst when the core is frozen, so the caller can switch to the successor
     * core.
     */
    public static final Bracketed REMOVED_MARKER = new Bracketed("REMOVE_FROZEN");
    /**
     * Used for the one-time compare-and-set that publishes the successor core in _next.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueCore.class,
            Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "_state");

    /**
     * Slot index is any head or tail counter ANDed with mask, so counters can run past capacity.
     */
    public final int mask;
    public AtomicReferenceArray<Object> array;

    public volatile Object _next;
    /**
     * Bits 0–29 hold head, bits 30–59 hold tail, bit 60 is frozen and bit 61 is closed.
     */
    public volatile long _state;

    private static final long CLOSED_MASK = 0x3000000000000000L; // frozen or closed
    private static final long FROZEN_MASK = 0x1000000000000000L;
    private static final long CLOSED_STATE = 0x2000000000000000L;
    private static final int HEAD_SHIFT = 0;
    private static final long HEAD_MASK = 0x000000003FFFFFFFL; // 30 bits
    private static final int TAIL_SHIFT = 30;
    private static final long TAIL_MASK = 0x0FFFFFFFC0000000L; // 30 bits
    private static final int MAX_CAPACITY = 1073741823; // 2^30 - 1

    public final int capacity;
    public final boolean singleConsumer;

    /**
     * The array is allocated before the checks run, and capacity must be a power of two no larger
     * than 2^30.
     */
    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this._next = null;
        this._state = 0;

        this.array = new AtomicReferenceArray<>(this.capacity);
        if (mask > MAX_CAPACITY) {
            throw new IllegalStateException("Check failed.");
        }
        // capacity must be a power of two
        if ((capacity & mask) != 0) {
            // 8 & 7 is 0 and passes; 6 & 5 is 4 and throws.
            throw new IllegalStateException("Check failed.");
        }
    }

    // Returns 0 on success, 1 if full or frozen, 2 if closed
    public final int addLast(E element) {
        while (true) {
            long state = _state;
            if ((state & CLOSED_MASK) != 0) {
                // Closed reports 2; otherwise the frozen bit is set, and that reports 1.
                return (state & CLOSED_STATE) != 0 ? 2 : 1;
            }

            int head = (int)((state & HEAD_MASK) >> HEAD_SHIFT);
            int tail = (int)((state & TAIL_MASK) >> TAIL_SHIFT);

            // The queue is full one slot before the ring wraps: with capacity 8, head 0 and tail
            // 6, (6 + 2) & 7 is 0, so at most six elements fit.
            if (((tail + 2) & mask) == (head & mask)) {
                // Queue is full
                return 1;
            }

            // With several consumers, a consumer may have moved head without yet nulling the slot,
            // so a non-null slot at tail is still occupied.
            if (!singleConsumer && array.get(tail & mask) != null) {
                // The slot is not cleared yet; retry only on large queues that are at most half full
                if (capacity >= 1024 && ((tail - head) & (int)(HEAD_MASK >> HEAD_SHIFT)) <= (capacity >> 1)) {
                    continue;
                }
                return 1;
            }

            // Tail wraps within its 30 bits, so 0x3FFFFFFF plus one becomes 0. Clearing only
            // TAIL_MASK keeps head and the status bits.
            int nextTail = (tail + 1) & (int)(TAIL_MASK >> TAIL_SHIFT);
            long nextState = (state & ~TAIL_MASK) | ((long)nextTail << TAIL_SHIFT);

            // The CAS reserves the slot before the element is stored, so a consumer can briefly
            // see null at that index.
            if (STATE_UPDATER.compareAndSet(this, state, nextState)) {
                array.set(tail & mask, element);

                // If the core was frozen meanwhile, fill the placeholders left for this element in the next cores
                LockFreeQueueCore<E> core = this;
                // Walks successors only while the core just checked is frozen. Each hop goes
                // through next(), which returns the published successor or builds it.
                while ((core._state & FROZEN_MASK) != 0) {
                    core = core.next();
                    Object prev = core.array.get(core.mask & tail);
                    // The unmasked counter is compared, so only the Placeholder created for this
                    // exact tail value is replaced; anything else ends the walk.
                    if (prev instanceof Placeholder && ((Placeholder) prev).index == tail) {
                        core.array.set(core.mask & tail, element);
                    } else {
                        core = null;
                    }
                    if (core == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Compares the full 30-bit counters and ignores the frozen and closed bits.
     */
    public final boolean isEmpty() {
        long state = _state;
        return ((int)((state & HEAD_MASK) >> HEAD_SHIFT)) == ((int)((state & TAIL_MASK) >> TAIL_SHIFT));
    }

    public final Object removeFirst() {
        long nextHeadBits;
        Object result;
        while (true) {
            long state = _state;
            if ((state & FROZEN_MASK) != 0) return REMOVED_MARKER;

            int head = (int)((state & HEAD_MASK) >> HEAD_SHIFT);
            // The core is empty when masked head meets masked tail.
            if ((head & mask) == ((int)((state & TAIL_MASK) >> TAIL_SHIFT) & mask)) return null;

            result = array.get(head & mask);
            // The slot is reserved by addLast but not yet written. A single consumer gives up with
            // null, while several consumers re-read the state and try again.
            if (result == null) {
                if (singleConsumer) return null;
                continue; // try again
            }
            if (result instanceof Placeholder) return null; // element not copied yet

            int nextHead = (head + 1) & (int)(HEAD_MASK >> HEAD_SHIFT);
            nextHeadBits = (long)nextHead << HEAD_SHIFT;
            // Head moves before the slot is cleared, which is why addLast treats a non-null slot
            // as taken in multi-consumer mode.
            if (STATE_UPDATER.compareAndSet(this, state, (state & ~HEAD_MASK) | nextHeadBits)) {
                array.set(head & mask, null);
                return result;
            }
            // With one consumer, no other thread moves head, so after a failed CAS the element
            // read is still this consumer's and the head move is committed below.
            if (singleConsumer) break;
        }
        // Single consumer: move the head in this core, or in the cores it was copied into
        LockFreeQueueCore<E> core = this;
        while (true) {
            long state = core._state;
            int head = (int)((state & HEAD_MASK) >> HEAD_SHIFT);
            if ((state & FROZEN_MASK) != 0) {
                core = core.next();
            } else {
                // Retries until the CAS lands, reusing nextHeadBits from the original head.
                // Successor copies keep the same head and tail, so the value is valid there too.
                if (!STATE_UPDATER.compareAndSet(core, state, (state & ~HEAD_MASK) | nextHeadBits)) {
                    continue;
                }
                // Clears the slot in the core where the head move actually took effect.
                core.array.set(core.mask & head, null);
                core = null;
            }
            if (core == null) {
                return result;
            }
        }
    }

    public final boolean close() {
        while (true) {
            long state = _state;
            // Returns true if the core is already closed or becomes closed, and false if it is
            // already frozen.
            if ((state & CLOSED_STATE) != 0) return true;
            if ((state & FROZEN_MASK) != 0) return false;
            long newState = state | CLOSED_STATE;
            if (STATE_UPDATER.compareAndSet(this, state, newState)) return true;
        }
    }

    public final LockFreeQueueCore<E> next() {
        while (true) {
            // Setting FROZEN first stops fast-path adds and removes from changing head or tail
            // after the snapshot used for copying.
            long state = _state;
            if ((state & FROZEN_MASK) == 0) {
                long newState = state | FROZEN_MASK;
                if (!STATE_UPDATER.compareAndSet(this, state, newState)) {
                    continue; // try again
                }
                state = newState;
            }
            while (true) {
                // _next is always set exactly once
                LockFreeQueueCore<E> core = (LockFreeQueueCore<E>) _next;
                if (core != null) return core;
                // Several threads may build a successor at once. Only the first CAS of _next wins,
                // and the loop then returns that winner's core.
                core = new LockFreeQueueCore<E>(capacity * 2, singleConsumer);

                int head = (int)((state & HEAD_MASK) >> HEAD_SHIFT);
                int tail = (int)((state & TAIL_MASK) >> TAIL_SHIFT);
                // Copies from head up to tail. curr grows unmasked while the stop test is masked,
                // so each element keeps its counter in the larger ring: going from capacity 4 to 8
                // with head 1 and tail 3, counters 1 and 2 land in slots 1 and 2.
                int curr = head;
                while (true) {
                    if ((curr & mask) == (tail & mask)) break;
                    Object value = array.get(curr & mask);
                    if (value == null) {
                        // A null slot was reserved but not yet written. A Placeholder holding its
                        // counter lets that producer finish the write in the copy.
                        value = new Placeholder(curr);
                    }
                    core.array.set(curr & core.mask, value);
                    curr++;
                }
                core._state = state & ~FROZEN_MASK; // same head and tail, not frozen
                NEXT_UPDATER.compareAndSet(this, null, core);
            }
        }
    }

    /**
     * Marks a copied slot whose element was still missing; index is the unmasked tail counter that
     * reserved it.
     */
    public static final class Placeholder {
        public final int index;
        public Placeholder(int index) { this.index = index; }
    }

    public static final class ClosedMarker {
        public ClosedMarker(ConstructorMarker marker) {}
    }
}
