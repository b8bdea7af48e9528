/*
 * Base for read-only maps where put, putAll, remove and clear throw UnsupportedOperationException.
 * Reads are built from get, size and three lazily created views. The entry, key and value views
 * are built on first use by casting to ImmutableBiMap and reading its keysAndValues array and
 * entryCount. They are then cached in transient fields, so later calls return the same object.
 * Null stands for absent, so containsKey and getOrDefault both depend on get returning null for a
 * missing key. copyOf fills an ImmutableMapBuilder from any map's entries and builds the result.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMap implements Map, Serializable {
    @CheckForNull
    public transient HashUtil entrySetCache;
    @CheckForNull
    public transient HashUtil keySetCache;
    @CheckForNull
    public transient ImmutableCollectionBase2 valuesCache;

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object obj);

    public static ImmutableMap copyOf(Map map) {
        Set entrySet = map.entrySet();
        // Presizes the builder to the entry count of the source map.
        int i = entrySet instanceof Collection ? entrySet.size() : 4;
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(i);
        if (entrySet instanceof Collection) {
            Object[] objArr = immutableMapBuilder.entries;
            int length = objArr.length;
            // Keys and values sit side by side in entries, so n entries need 2n slots. For
            // example, an empty builder receiving 3 entries needs 6 slots and grows through
            // ArrayGrowth if the array is shorter.
            int i2 = immutableMapBuilder.size + entrySet.size();
            if (i2 + i2 > length) {
                immutableMapBuilder.entries = Arrays.copyOf(objArr, ArrayGrowth.growCapacity(length, i2 + i2));
            }
        }
        for (Entry entry : (Set<Entry>) entrySet) {
            immutableMapBuilder.put(entry.getKey(), entry.getValue());
        }
        return immutableMapBuilder.build();
    }

    @Override
    public final HashUtil entrySet() {
        HashUtil hashUtil = this.entrySetCache;
        if (hashUtil != null) {
            return hashUtil;
        }
        ImmutableBiMap immutableBiMap = (ImmutableBiMap) this;
        // The entry view covers the first entryCount pairs of the interleaved keysAndValues array.
        hashUtil = new EntrySetView2(immutableBiMap, immutableBiMap.keysAndValues, immutableBiMap.entryCount);
        this.entrySetCache = hashUtil;
        return hashUtil;
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // A key counts as present only when get returns non-null for it.
        return get(obj) != null;
    }

    @Override
    public final int hashCode() {
        // Derived from the entry-set view, which is created and cached on the first call.
        return CollectionUtil.hashCodeImpl(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final HashUtil keySet() {
        HashUtil hashUtil = this.keySetCache;
        if (hashUtil != null) {
            return hashUtil;
        }
        ImmutableBiMap immutableBiMap = (ImmutableBiMap) this;
        // The argument 0 here, and 1 in values, selects keys or values from the same interleaved
        // array.
        hashUtil = new MapKeySetView(immutableBiMap, new ImmutableMapValues(immutableBiMap.keysAndValues, 0, immutableBiMap.entryCount));
        this.keySetCache = hashUtil;
        return hashUtil;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        return values().contains(obj);
    }

    @Override
    public final ImmutableCollectionBase2 values() {
        ImmutableCollectionBase2 immutableCollectionBase2 = this.valuesCache;
        if (immutableCollectionBase2 != null) {
            return immutableCollectionBase2;
        }
        ImmutableBiMap immutableBiMap = (ImmutableBiMap) this;
        immutableCollectionBase2 = new ImmutableMapValues(immutableBiMap.keysAndValues, 1, immutableBiMap.entryCount);
        this.valuesCache = immutableCollectionBase2;
        return immutableCollectionBase2;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return PlainCollections.equalsImpl(this, obj);
    }

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object obj, @CheckForNull Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        Preconditions2.checkSize(size, "size");
        // Presizes at 8 characters per entry, capped at 2^30 so a huge size cannot overflow int.
        // For example, 3 entries start with capacity 24.
        StringBuilder stringBuilder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        stringBuilder.append('{');
        // size is reused as a first-entry flag, 1 before the first entry and 0 after, so ", " goes
        // only between entries.
        size = 1;
        for (Object obj : entrySet()) {
            Entry entry = (Entry) obj;
            if (size == 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
            size = 0;
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
