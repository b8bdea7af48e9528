/*
 * Wraps a map as a value object: equality, hash code and string form all come from the wrapped
 * map, so holders with equal maps are equal.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapHolder2 {
    /**
     * EMPTY wraps an unmodifiable empty map, while the constructor stores any given map as it is.
     */
    public static final UnmodifiableMapHolder2 EMPTY = new UnmodifiableMapHolder2(Collections.unmodifiableMap(new HashMap<>()));
    public final Map values;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnmodifiableMapHolder2)) {
            return false;
        }
        return values.equals(((UnmodifiableMapHolder2) obj).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return values.toString();
    }

    public UnmodifiableMapHolder2(Map map) {
        values = map;
    }
}
