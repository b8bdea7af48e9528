/*
 * Keeps a tag for log level checks, plus static helpers for null-safe equality, a floor search
 * over sorted long arrays, and lazy memoizing that is safe across threads.
 */
package app.core;

import android.util.Log;

import java.util.Arrays;

/** Small shared helpers: null-safe equality, a floor search in sorted times, memoizing, and log levels. */
public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils("FirebaseCrashlytics");

    public final String tag;

    public CommonUtils(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The index of the last element below value (or equal to it when inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this gives the insertion point minus 1,
            // the last element below value: searching 25 in [10, 20, 30] gives 1.
            index = -(index + 2);
        } else {
            // Arrays.binarySearch may land on any of several equal elements, so the search first
            // steps to the last of them.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            // When not inclusive, the search steps back past every equal element: 20 in [10, 20,
            // 20, 30] gives 0.
            if (!inclusive) {
                while (index >= 0 && array[index] == value) {
                    index--;
                }
            }
        }
        // stayInBounds turns -1 (nothing below the value) into 0.
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** A provider that asks the supplier once, on first get(), and then keeps its value. */
    public static <T> ValueProvider<T> memoize(Supplier<T> supplier) {
        return new ValueProvider<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                // Double-checked locking: done is volatile and written after value, so threads
                // that skip the lock still see the value. The supplier runs once; if it throws,
                // done stays false and the next get tries again.
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = supplier.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
