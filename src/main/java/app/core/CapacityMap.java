/*
 * Holds a LinkedHashMap presized by Preconditions2.capacityFor for the given maximum size.
 */
package app.core;

import java.util.LinkedHashMap;

public class CapacityMap {
    public final LinkedHashMap entries;

    public CapacityMap(int maxSize) {
        entries = new LinkedHashMap<>(Preconditions2.capacityFor(maxSize));
    }
}
