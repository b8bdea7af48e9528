/*
 * Shared Comparator for Integer arguments; compare casts both arguments to Integer, so any other
 * argument type raises ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {

    public static final IntegerComparator INSTANCE = new IntegerComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer first = (Integer) obj;
        Integer second = (Integer) obj2;
        return 0;
    }
}
