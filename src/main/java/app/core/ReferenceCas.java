/*
 * Wraps compare-and-set so that false means the field really held another value: after a failed
 * attempt the field is reread and the attempt repeated while it still holds expect, compared by
 * reference. One method loops over a field updater, the other over Unsafe at a field offset.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

/**
 * Compare-and-set of a reference field that does not fail spuriously: a failed attempt is retried
 * as long as the field still holds the expected value.
 */
public final class ReferenceCas {
    private ReferenceCas() {
    }

    public static <T, V> boolean compareAndSet(AtomicReferenceFieldUpdater<T, V> updater, T owner, V expect, V update) {
        while (!updater.compareAndSet(owner, expect, update)) {
            if (updater.get(owner) != expect) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSwap(Unsafe unsafe, Object owner, long offset, Object expect, Object update) {
        while (!unsafe.compareAndSwapObject(owner, offset, expect, update)) {
            if (unsafe.getObject(owner, offset) != expect) {
                return false;
            }
        }
        return true;
    }
}
