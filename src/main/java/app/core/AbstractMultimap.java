/*
 * Base for multimap types whose equality, hash code and string form all come from one lazily built
 * map view, which subclasses supply through createAsMap.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMultimap implements Registry2 {
    @CheckForNull
    public transient Map asMapCache;
    @CheckForNull
    public transient Set keySet;
    @CheckForNull
    public transient Collection values;

    public abstract Map createAsMap();

    public abstract Set createKeySet();

    public abstract void clear();

    public abstract int size();

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Registry2 with an equal entries map counts as equal, whatever its concrete class;
        // hashCode uses the same map, so the two stay consistent.
        if (obj instanceof Registry2) {
            return getEntries().equals(((Registry2) obj).getEntries());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getEntries().hashCode();
    }

    // Creates the map view on first use and caches it.
    @Override
    public final Map getEntries() {
        Map map = this.asMapCache;
        if (map != null) {
            return map;
        }
        Map createAsMap = createAsMap();
        this.asMapCache = createAsMap;
        return createAsMap;
    }

    @Override
    public final String toString() {
        return getEntries().toString();
    }
}
