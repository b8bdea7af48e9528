/*
 * Keeps insertion order, and its put, putAll, remove and clear first check the public mutable
 * flag, throwing UnsupportedOperationException once it is false. Clearing the flag freezes the
 * map; mutableCopy gives a new map to change instead.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map of a message's map field; once made immutable, writes need a mutable copy first. */
public final class ProtoMap extends LinkedHashMap {
    public boolean mutable = true;

    public ProtoMap() {
    }

    public ProtoMap(Map map) {
        super(map);
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    /**
     * An empty map skips copying; either way the new map starts with mutable true, whatever this
     * map's flag is.
     */
    public final ProtoMap mutableCopy() {
        return isEmpty() ? new ProtoMap() : new ProtoMap(this);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
