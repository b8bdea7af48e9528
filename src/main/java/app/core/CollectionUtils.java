/*
 * Builds small unmodifiable maps and sets, and copies values into a list while rejecting nulls one
 * by one.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Small collection builders, and the bulk add of the lite messages' repeated fields. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An unmodifiable map of the three key-value pairs given. */
    public static Map mapOf(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3) {
        // Capacity 4 holds three entries under the default 0.75 load factor without resizing; a
        // repeated key keeps the later value.
        Map map = new HashMap(4);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        return Collections.unmodifiableMap(map);
    }

    /** An unmodifiable set of the elements given. */
    public static Set setOf(Object[] elements) {
        // Twice the length keeps the set under its load factor, and duplicate elements collapse
        // into one.
        Set set = new HashSet(elements.length * 2);
        Collections.addAll(set, elements);
        return Collections.unmodifiableSet(set);
    }

    /** Adds every value to the list; a null value fails, leaving the values before it added. */
    public static void copyAll(Iterable values, List list) {
        // Reserves room up front when both sizes are known, so the ArrayList does not grow again
        // and again while adding.
        if (values instanceof Collection && list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        int index = 0;
        for (Object value : values) {
            // index counts the values already added, so the message names the first null; [a,
            // null] adds a, then fails at index 1.
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
