/*
 * Orders Integer values ascending, with -1 placed before every other value.
 */
package app.core;

import java.util.Comparator;

public final class NullFirstComparator implements Comparator {
    public static final NullFirstComparator INSTANCE = new NullFirstComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int ignored = MethodUtils.classValue;
        // Example: compare(-1, 5) gives -1, compare(5, -1) gives 1, compare(-1, -1) gives 0, and
        // compare(3, 7) gives 3 - 7 = -4.
        if (intValue == -1) {
            return intValue2 == -1 ? 0 : -1;
        } else {
            return intValue2 == -1 ? 1 : intValue - intValue2;
        }
    }
}
