/*
 * Collects entries into a LinkedHashMap, and build passes that map to a new ValueMap.
 */
package app.core;

import java.util.LinkedHashMap;

/** Collects the entries of a provider map in insertion order; build makes the map provider. */
public final class MapProviderBuilder {
    public final LinkedHashMap entries;

    public MapProviderBuilder(int expectedSize) {
        // A capacity of expectedSize*4/3+1 lets expectedSize entries fit under the 0.75 load
        // factor without resizing: an expectedSize of 6 gives 9, and 9*0.75 is 6.75.
        this.entries = new LinkedHashMap(expectedSize * 4 / 3 + 1);
    }

    public ValueMap build() {
        return new ValueMap(entries);
    }
}
