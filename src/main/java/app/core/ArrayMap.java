/*
 * Adds nothing to HashMap beyond two constructors; capacity is the initial table size.
 */
package app.core;

import java.util.HashMap;

/** A general purpose map. */
public class ArrayMap<K, V> extends HashMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
