/*
 * Orders lists by their first elements, compared as RankedCandidate. An empty list throws
 * IndexOutOfBoundsException.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class FirstElementComparator implements Comparator {
    /**
     * Shared instance; the comparator keeps no state.
     */
    public static final FirstElementComparator INSTANCE = new FirstElementComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((RankedCandidate) ((List) obj).get(0)).compareTo((RankedCandidate) ((List) obj2).get(0));
    }
}
