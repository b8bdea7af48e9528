/*
 * Resolves a map of providers into a map of values. get calls each entry's Provider5 once, in the
 * map's iteration order, and returns the results in an unmodifiable LinkedHashMap that keeps that
 * order.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueMap extends UnmodifiableMapHolder {

    static {
        NullableHolder.of(Collections.emptyMap());
    }

    public ValueMap(Map map) {
        super(map);
    }

    /**
     * Starts a ValueMapBuilder with the given expected number of entries.
     */
    public static ValueMapBuilder ofSize(int i) {
        return new ValueMapBuilder(i);
    }

    @Override
    public final Map get() {
        int size = this.map.size();
        HashMap result = new LinkedHashMap<>(Preconditions2.capacity(size));
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            result.put(entry.getKey(), ((Provider5) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }
}
