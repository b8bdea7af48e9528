/*
 * Static helpers for building, copying, reading and joining lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** List helpers of the Kotlin-compiled code. */
public final class Lists {
    public static <T> List<T> asList(T[] array) {
        // The list is backed by the array: its size is fixed, and writes go through to the array.
        return Arrays.asList(array);
    }

    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives the shared empty list instead of a new array-backed one.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** The list itself when it holds two or more items, else an empty or single-item immutable list. */
    public static <T> List<T> toImmutableList(List<T> list) {
        // Not a copy: with two or more items the result is the argument itself, so later changes
        // to that list still show in it.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static <T> T getOrNull(List<T> list, int index) {
        // Also returns null when the stored element is null, so a null result does not prove the
        // index was out of range.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Joins the items; each set bit of mask takes the default of one argument, from bit 0:
     * separator ", ", prefix "", postfix "", limit -1 (none), truncated "...", transform none.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Object transform, int mask) {
        // Example: items 1, 2, 3 with mask 15 give "1, 2, 3". With mask 7, limit 2 and truncated
        // "...", the third item appends the separator and then "...", giving "1, 2, ...".
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
            Object item = it.next();
            // The separator is added before the limit check, so a truncated result ends with a
            // separator followed by the truncation marker.
            if (++count > 1) {
                sb.append(separator);
            }
            if (limit >= 0 && count > limit) {
                sb.append(truncated);
                break;
            }
            sb.append(item);
        }
        return sb.append(postfix).toString();
    }
}
