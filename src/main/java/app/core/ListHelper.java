/*
 * Appends values to a list and refuses nulls with a NullPointerException that gives the index of
 * the null element. A call that fails leaves the list as it was.
 */
package app.core;

import java.util.Collection;
import java.util.List;

/** Adds values to a repeated field of a lite message; a null value is refused. */
public final class ListHelper {
    private ListHelper() {
    }

    public static void addAll(Iterable values, List list) {
        if (values == null) {
            throw new NullPointerException();
        }
        // A collection is scanned for null before anything is added, so a failure adds nothing.
        // Here the reported index counts from the start of the list: size 3 and [a, null] gives
        // index 4.
        if (values instanceof Collection) {
            Collection collection = (Collection) values;
            if (collection.contains(null)) {
                throw new NullPointerException("Element at index " + (list.size() + indexOfNull(collection)) + " is null.");
            }
            list.addAll(collection);
            return;
        }
        // Other iterables are read only once, so values are added as they come. On a null, the
        // values added since start are removed from the end back, and the index counts within
        // values: start 3 with a, b, null reports 2.
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                int index = list.size() - start;
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
        }
    }

    private static int indexOfNull(Collection collection) {
        int i = 0;
        for (Object value : collection) {
            if (value == null) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
