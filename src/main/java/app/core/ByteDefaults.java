/*
 * Most members only forward to ArrayUtils3. binarySearchCeil does its own search and fromLong its
 * own conversion, and all the int fields carry the same API level.
 */
package app.core;

import android.os.Handler;

/**
 * The media player's static helpers under the names some decompiled readers use: the API level,
 * null-safe equality, searches in sorted time arrays, handlers on the current looper and time
 * conversion. Each member hands on to {@link ArrayUtils3}.
 */
public final class ByteDefaults {
    public static final int API_LEVEL = ArrayUtils3.SDK_INT;
    public static final int sdkVersion = API_LEVEL;
    /* Readers that only load this class read the API level into an unused local under these names. */
    public static final int DEFAULT = API_LEVEL;
    public static final int defaultValue = API_LEVEL;
    public static final int value = API_LEVEL;

    private ByteDefaults() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ArrayUtils3.areEqual(a, b);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return ArrayUtils3.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /**
     * The index of the first element at or above value (below it when none is above and
     * stayInBounds); with inclusive false an equal element does not count.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        // Starts past the end, so a value above every element gives array.length, or the last
        // index with stayInBounds.
        int index = array.length;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            // Keeps the leftmost element that is greater (or equal, when inclusive) and goes on
            // searching to its left.
            if (array[mid] > value || (inclusive && array[mid] == value)) {
                index = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (inclusive) {
            // An equal element counts: move to the last of several equal ones.
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
        }
        // Example: with {10, 20, 20, 30} and value 20, inclusive gives 2 (the first 20 is at 1,
        // then the index moves to the last 20), and non-inclusive gives 3; value 40 gives 4, or 3
        // with stayInBounds.
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    public static int channelMaskFor(int channelCount) {
        return ArrayUtils3.channelMaskFor(channelCount);
    }

    /** A handler on the calling thread's looper (the main looper when it has none). */
    public static Handler create(Handler.Callback callback) {
        return new Handler(ArrayUtils3.getLooper(), callback);
    }

    public static Handler createDefault(Handler.Callback callback) {
        return create(callback);
    }

    /** Milliseconds to microseconds; unset times (Long.MIN_VALUE + 1) stay unset. */
    public static long fromLong(long timeMs) {
        // Example: 5 becomes 5000, while Long.MIN_VALUE + 1 is returned as it is rather than
        // multiplied.
        return timeMs == Long.MIN_VALUE + 1 ? timeMs : timeMs * 1000;
    }
}
