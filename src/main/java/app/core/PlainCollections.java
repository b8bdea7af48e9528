/*
 * Static helpers with no state of their own, each working only through the standard Collection,
 * Iterable, Map and List methods.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Collection helpers of the immutable and filtered collections: adding, joining, map equality, removal. */
public final class PlainCollections {
    private PlainCollections() {
    }

    /** Adds every element the iterator has left; true if the collection changed. */
    public static boolean addAll(Collection collection, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            // |= evaluates every add, so the iterator is drained even after a change. For example,
            // the set {a} with a, b: add(a) is false, add(b) is true, and the result is true.
            changed |= collection.add(iterator.next());
        }
        return changed;
    }

    /** Appends the elements with the separator between them ("null" for a null element). */
    public static StringBuilder appendAll(StringBuilder builder, Iterable elements, String separator) {
        Iterator iterator = elements.iterator();
        // An empty iterable leaves the builder as it was; the separator goes only between
        // elements, never after the last.
        if (iterator.hasNext()) {
            builder.append(iterator.next());
            while (iterator.hasNext()) {
                builder.append(separator);
                builder.append(iterator.next());
            }
        }
        return builder;
    }

    /** A map equals any map with the same entries. */
    public static boolean equalsImpl(Map map, Object object) {
        if (map == object) {
            return true;
        }
        if (object instanceof Map) {
            // Comparing entry sets makes the result independent of the map classes, so a HashMap
            // equals a TreeMap with the same entries.
            return map.entrySet().equals(((Map) object).entrySet());
        }
        return false;
    }

    /**
     * Finishes removing the matching elements of a list whose set failed: the elements from index
     * from on that match are removed from the end backwards, then the slots from to up to from,
     * whose elements were already moved forward or dropped.
     */
    public static void slowRemoveIfForRemainingElements(List list, ObjectFilter predicate, int to, int from) {
        // Removing from the end backwards keeps the lower indices valid. For example, size 6, to 2
        // and from 4 test index 5 and remove it if it matches, then remove indices 3 and 2 without
        // testing them.
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.matches(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }
}
