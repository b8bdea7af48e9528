/*
 * Searches the first size elements of a sorted int or long array by bisection, returning the match
 * index or the one's complement of the insertion point; also rounds buffer sizes up and compares
 * objects with null allowed.
 */
package app.core;

public class ArrayUtils2 {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int binarySearchInts(int[] array, int size, int value) {
        int i = 0;
        int j = size - 1;
        while (i <= j) {
            // Reuses size as the midpoint; the unsigned shift keeps the sum from going negative
            // when i + j overflows.
            size = i + j >>> 1;
            int k = array[size];
            if (k < value) {
                i = size + 1;
                continue;
            }
            if (k <= value)
                return size;
            j = size - 1;
        }
        // Not found: i is the insertion point, so searching 5 in {1,3,7} ends with i=2 and returns
        // -3.
        return i ^ 0xFFFFFFFF;
    }

    public static int binarySearchLongs(long[] array, int size, long value) {
        int i = 0;
        int j = size - 1;
        while (i <= j) {
            size = i + j >>> 1;
            long l = array[size];
            if (l < value) {
                i = size + 1;
                continue;
            }
            if (l <= value)
                return size;
            j = size - 1;
        }
        return i ^ 0xFFFFFFFF;
    }

    public static int idealByteArraySize(int need) {
        for (int b = 4; b < 32; b++) {
            // Candidate sizes are 2^b minus 12: need 20 returns 20 (b=5), need 21 returns 52
            // (b=6).
            int i = (1 << b) - 12;
            if (need <= i)
                return i;
        }
        return need;
    }

    public static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    public static boolean objectsEqual(Object first, Object second) {
        return (first == second || (first != null && first.equals(second)));
    }
}
