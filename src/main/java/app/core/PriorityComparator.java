/*
 * Orders ProcessInfo objects by the natural order of their priority field; both arguments must be
 * ProcessInfo and the first one's priority must be non-null.
 */
package app.core;

import java.util.Comparator;

public class PriorityComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return ((ProcessInfo)obj).priority.compareTo(((ProcessInfo)obj2).priority);
    }
}
