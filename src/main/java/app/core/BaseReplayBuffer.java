/*
 * tryEmit appends a value to the ring and trims it to the replay count under the object's lock. It
 * copies the collector list there too, then delivers outside the lock. produce registers a
 * collector and replays the kept values to it. Each collector is stored as a {collector,
 * continuation} pair and called directly with every value. Example with replay 2, emitting a, b,
 * c: a and b fill a 2-slot array, c grows it to 4, then a is dropped, leaving replayIndex 1 and
 * bufferSize 2.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A shared flow: it keeps the last {@code replay} values emitted, oldest first, in a circular
 * array indexed by the absolute position of each value, replays them to each new collector and
 * hands every later value to the collectors. Emitting never waits: the oldest value beyond the
 * replay count is dropped. Collecting never completes.
 */
public abstract class BaseReplayBuffer<T> implements Producer<T> {
    /**
     * Each entry is a {collector, continuation} pair, as built in produce and unpacked in deliver.
     */
    private final List<Object[]> collectors = new ArrayList<>();

    public final int replay;
    public final int bufferCapacity;
    public final OverflowStrategy onBufferOverflow;
    /** The values, at index position & (length - 1); its length is a power of two. */
    public Object[] buffer;
    /** The absolute position of the oldest value kept. */
    public long replayIndex;
    /** How many values are kept. */
    public int bufferSize;

    public BaseReplayBuffer(int replay, int bufferCapacity, OverflowStrategy onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The absolute position of the first value kept. */
    public long headIndex() {
        return replayIndex;
    }

    /** Emits value; it becomes the newest value kept. */
    public boolean tryEmit(T value) {
        List<Object[]> targets;
        synchronized (this) {
            if (replay > 0) {
                enqueue(value);
                if (bufferSize > replay) {
                    // The dropped slot is nulled so the array no longer holds the discarded value.
                    buffer[(int) replayIndex & (buffer.length - 1)] = null;
                    replayIndex++;
                    bufferSize--;
                }
            }
            // Delivery runs on a snapshot outside the lock, so a collector may call back into this
            // object while it handles a value.
            targets = new ArrayList<>(collectors);
        }
        for (Object[] target : targets) {
            deliver(target, value);
        }
        // Always true, because emitting never waits.
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object[] target, Object value) {
        ((SuspendAction2<Object>) target[0]).invoke(value, (Continuation2) target[1]);
    }

    /** Replays the values kept to collector, then hands it every later value. */
    @Override
    public Object produce(SuspendAction2<? super T> collector, Continuation2<? super UnitResult> continuation) {
        Object[] target = {collector, continuation};
        List<T> replayed;
        synchronized (this) {
            // The snapshot and the registration happen under one lock, so each emitted value is
            // either in the replayed list or delivered to the new collector, never both and never
            // neither.
            replayed = getReplayCache();
            collectors.add(target);
        }
        for (T value : replayed) {
            deliver(target, value);
        }
        // The continuation is never resumed here, so the caller stays suspended.
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    private void enqueue(Object value) {
        Object[] array = buffer;
        if (array == null) {
            array = new Object[2];
            buffer = array;
        } else if (bufferSize >= array.length) {
            Object[] grown = new Object[array.length * 2];
            for (int i = 0; i < bufferSize; i++) {
                long index = replayIndex + i;
                // Each value keeps its absolute position, so it moves to position & (newLength -
                // 1). Position 5 sits at slot 1 of a 4-slot array and at slot 5 of an 8-slot one.
                grown[(int) index & (grown.length - 1)] = array[(int) index & (array.length - 1)];
            }
            array = grown;
            buffer = array;
        }
        // This is the slot just after the newest value.
        array[(int) (replayIndex + bufferSize) & (array.length - 1)] = value;
        bufferSize++;
    }

    /** The values kept, oldest first. */
    @SuppressWarnings("unchecked")
    public synchronized List<T> getReplayCache() {
        List<T> values = new ArrayList<>(bufferSize);
        for (int i = 0; i < bufferSize; i++) {
            values.add((T) buffer[(int) (replayIndex + i) & (buffer.length - 1)]);
        }
        return values;
    }
}
