// Stand-in for the Firebase encoders' map helper: an unmodifiable copy of a field's annotation map.
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> immutableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
