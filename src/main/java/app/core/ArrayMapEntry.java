/*
 * Exposes one slot of a CompactHashMap as a Map.Entry over the map's parallel keys and values
 * arrays. The key is fixed at construction. The cached index is rechecked by refreshIndex before
 * each array access, since the map may have moved or dropped the key since then. If the map has a
 * delegate map, reads and writes go to that map by key instead.
 */
package app.core;

import java.util.Map;

public final class ArrayMapEntry extends BaseMapEntry {
    public final Object key;
    public final CompactHashMap map;
    public int index;

    @Override
    public final Object getKey() {
        return this.key;
    }

    public ArrayMapEntry(CompactHashMap map, int index) {
        this.map = map;
        Object[] objArr = map.keys;
        // getClass() here only forces a NullPointerException if the keys array is null, before it
        // is indexed.
        objArr.getClass();
        this.key = objArr[index];
        this.index = index;
    }

    @Override
    public final Object getValue() {
        Map delegateMap = this.map.getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] objArr = this.map.values;
        objArr.getClass();
        return objArr[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegateMap = this.map.getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.put(this.key, obj);
        }
        refreshIndex();
        int i = this.index;
        // -1 means the key is no longer in the map, so put adds it back and null is returned
        // because there was no old value.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object[] objArr = this.map.values;
        objArr.getClass();
        Object oldValue = objArr[i];
        objArr.getClass();
        objArr[i] = obj;
        return oldValue;
    }

    // Looks the key up again when the cached index may be stale.
    public final void refreshIndex() {
        int i = this.index;
        // The bounds check guards against a map that has shrunk since the index was cached. A key
        // that still matches at that slot keeps the index and skips the lookup.
        if (i != -1 && i < this.map.size()) {
            Object currentKey = this.key;
            Object[] objArr = this.map.keys;
            objArr.getClass();
            if (Preconditions2.equal(currentKey, objArr[this.index])) {
                return;
            }
        }
        this.index = CompactHashMap.indexOfKey(this.map, this.key);
    }
}
