/*
 * A fluent builder: put chains entries into a LinkedHashMap, and build hands that same map to a
 * new MapWrapper.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a MapWrapper in insertion order. */
public final class MapBuilder {
    public final Map entries = new LinkedHashMap();

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public MapWrapper build() {
        return new MapWrapper(entries);
    }
}
