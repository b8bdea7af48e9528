/*
 * Static helpers over ProtoMap values passed as plain Objects: mergeMaps folds a source map into a
 * target, copying the target first when it is not mutable, and isImmutable reads the map's mutable
 * flag.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    public static final int compareEntries(int number, Object mapObject, Object entryObject) {
        ProtoMap map = (ProtoMap) mapObject;
        MapEntryMeta meta = (MapEntryMeta) entryObject;
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }

        return 0;
    }

    public static final Object mergeMaps(Object target, Object source) {
        ProtoMap result = (ProtoMap) target;
        LinkedHashMap map = (ProtoMap) source;
        // An empty source returns the target object unchanged, even when it is immutable.
        if (!map.isEmpty()) {
            // An immutable target is not written; a mutable copy receives the entries and is
            // returned, so callers must use the return value.
            if (!result.mutable) {
                result = result.mutableCopy();
            }

            result.ensureMutable();
            if (!map.isEmpty()) {
                result.putAll(map);
            }

        }
        return result;
    }

    public static final boolean isImmutable(Object map) {
        return !((ProtoMap) map).mutable;
    }
}
