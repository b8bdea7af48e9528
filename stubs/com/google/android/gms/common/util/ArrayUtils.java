package com.google.android.gms.common.util;

// Stand-in for Play services' ArrayUtils: whether an int array holds a value.
public final class ArrayUtils {
    public static boolean contains(int[] array, int value) {
        if (array != null) {
            for (int item : array) {
                if (item == value) {
                    return true;
                }
            }
        }
        return false;
    }
}
