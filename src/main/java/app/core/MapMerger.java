/*
 * Static helpers over FrozenMap. mergeMaps adds the second map's entries to the first, replacing a
 * non-mutable first map with a new FrozenMap before writing; checkFirstEntry returns 0 for an
 * empty map.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMerger {

    public final static int checkFirstEntry(int i, Object obj, Object obj2) {
        FrozenMap immutable = (FrozenMap) obj;
        ReflectionHelper immutableMapComparator = (ReflectionHelper) obj2;
        if (!immutable.isEmpty()) {
            Iterator it = immutable.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    public final static Object mergeMaps(Object obj, Object obj2) {
        FrozenMap immutable = (FrozenMap) obj;
        // The declared type is LinkedHashMap, so FrozenMap must be a LinkedHashMap subtype for
        // this to compile.
        LinkedHashMap immutable2 = (FrozenMap) obj2;
        // An empty second map returns the first unchanged, even when it is not mutable.
        if (!immutable2.isEmpty()) {
            // A non-mutable first map is never written: it is replaced by an empty FrozenMap, or
            // one built from it when non-empty.
            if (!immutable.mutable) {
                if (immutable.isEmpty()) {
                    immutable = new FrozenMap();
                } else {
                    immutable = new FrozenMap(immutable);
                }
            }
            immutable.checkMutable();
            if (!immutable2.isEmpty()) {
                immutable.putAll(immutable2);
            }
        }
        // Returns either the original first map or its replacement, so callers must use the return
        // value.
        return immutable;
    }
}
