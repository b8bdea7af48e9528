/*
 * Map of Comparable keys. Up to capacity of the smallest entries live in a sorted list searched by
 * binary search, and larger keys go to a TreeMap overflow. Inserting a smaller key into a full
 * list pushes the list's last entry into the overflow. Removing a list entry pulls the smallest
 * overflow entry back, so every list key stays below every overflow key. Both containers start as
 * shared empty collections and are replaced on first write. makeImmutable makes every mutator
 * throw.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap extends AbstractMap {
    public final int capacity;
    public List sortedEntries;
    public Map overflowMap;
    public Map overflowSortedView;
    public boolean immutable;
    public volatile MapEntrySet entrySetView;

    public SortedArrayMap(int i) {
        this.capacity = i;
        this.sortedEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.overflowSortedView = Collections.emptyMap();
    }

    /**
     * Returns the list index of the key, or -(insertionPoint+1) when absent. The last element is
     * checked first, so ascending inserts cost one compare. For [2,5,9]: searching 12 returns -4
     * at once; searching 6 narrows to mid 1 (5, go right), then mid 2 (9, go left), and returns
     * -3.
     */
    public final int binarySearch(Comparable comparable) {
        int size = this.sortedEntries.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((ArrayMapSortedEntry) this.sortedEntries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((ArrayMapSortedEntry) this.sortedEntries.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.sortedEntries.isEmpty()) {
            this.sortedEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // The list is searched first, then the overflow. A key that is not Comparable throws
        // ClassCastException at the cast.
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // The overflow maps are wrapped read-only. The list is not wrapped, so its protection
            // comes from each mutator calling checkMutable.
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
            this.overflowSortedView = this.overflowSortedView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowSortedView);
            this.immutable = true;
        }
    }

    /**
     * After the removal, the overflow's smallest key (the TreeMap's first entry) is appended to
     * the list. This keeps the list full and in order.
     */
    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((ArrayMapSortedEntry) this.sortedEntries.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator it = getOverflowSorted().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.sortedEntries.add(new ArrayMapSortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other map types fall back to AbstractMap's entry-set comparison.
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap other = (SortedArrayMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int arraySize = arraySize();
        // When both maps split their entries the same way, list entries are compared pairwise in
        // order and the overflows are compared only if they exist. A different split falls back to
        // comparing entry sets.
        if (arraySize == other.arraySize()) {
            for (int i = 0; i < arraySize; i++) {
                if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                    return false;
                }
            }
            if (arraySize != size) {
                return this.overflowMap.equals(other.overflowMap);
            }
            return true;
        }
        return entrySet().equals(other.entrySet());
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        // An existing list key keeps its position, and only its value is replaced; the old value
        // is returned.
        if (binarySearch >= 0) {
            ArrayMapSortedEntry entry = (ArrayMapSortedEntry) this.sortedEntries.get(binarySearch);
            entry.map.checkMutable();
            Object oldValue = entry.value;
            entry.value = obj;
            return oldValue;
        }
        checkMutable();
        // The shared empty list is replaced by an ArrayList presized to capacity.
        if (this.sortedEntries.isEmpty() && !(this.sortedEntries instanceof ArrayList)) {
            this.sortedEntries = new ArrayList(this.capacity);
        }
        int i = -(binarySearch + 1);
        // With capacity 3 and list [2,5,9], putting 12 gives i=3, so it goes to the overflow,
        // which returns any previous value for that key. Putting 4 gives i=1; the full list pushes
        // 9 to the overflow and becomes [2,4,5].
        if (i >= this.capacity) {
            return getOverflowSorted().put(comparable, obj);
        }
        if (this.sortedEntries.size() == this.capacity) {
            ArrayMapSortedEntry last = (ArrayMapSortedEntry) this.sortedEntries.remove(this.capacity - 1);
            getOverflowSorted().put(last.key, last.value);
        }
        this.sortedEntries.add(i, new ArrayMapSortedEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        return binarySearch >= 0 ? ((ArrayMapSortedEntry) this.sortedEntries.get(binarySearch)).value : this.overflowMap.get(comparable);
    }

    /**
     * A TreeMap is created lazily, and its descending view is kept alongside it. The checkMutable
     * call makes this throw once the map is immutable.
     */
    public final SortedMap getOverflowSorted() {
        checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.overflowSortedView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of the list entries' hashes plus the overflow map's hash; the
        // overflow term is added only when it has entries.
        int arraySize = arraySize();
        int i = 0;
        for (int i2 = 0; i2 < arraySize; i2++) {
            i += ((ArrayMapSortedEntry) this.sortedEntries.get(i2)).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return i + this.overflowMap.hashCode();
        }
        return i;
    }

    public final int arraySize() {
        return this.sortedEntries.size();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.sortedEntries.get(i);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        // Removing from the overflow leaves the list untouched, so no entries need to move.
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.sortedEntries.size() + this.overflowMap.size();
    }

    /**
     * Every mutating method calls this before changing anything.
     */
    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static void ensureMutable(SortedArrayMap map) {
        map.checkMutable();
    }
}
