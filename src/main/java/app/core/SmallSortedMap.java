/*
 * Keeps a map sorted by Comparable key in two tiers. Up to maxSize entries live in a sorted list
 * searched by binary search, and any further entries live in a TreeMap overflow. Every list key is
 * smaller than every overflow key, and the overflow holds entries only while the list is full. To
 * keep this so, putEntry evicts the list's last entry into the overflow, and removeAt refills the
 * list from the overflow's smallest entry. Both containers start as shared empty collections and
 * are swapped for real ones on the first write. makeImmutable freezes the map, after which
 * checkMutable makes each mutator throw.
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

public class SmallSortedMap extends AbstractMap {

    public final int maxSize;
    public List listEntries;
    public Map overflow;
    public Map descendingOverflow;
    public boolean isImmutable;
    /**
     * Cached by entrySet() and created on its first call.
     */
    public volatile MapEntrySet2 entrySetView;

    public SmallSortedMap(int maxSize) {
        this.maxSize = maxSize;
        listEntries = Collections.emptyList();
        overflow = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }

    /**
     * On first use, replaces the shared empty map with a TreeMap and its descending view.
     * checkMutable runs first, so a frozen map never allocates one.
     */
    public final SortedMap getOverflow() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }
        return (SortedMap) overflow;
    }

    // Binary search in the sorted list; a negative result is -(insertion point + 1).
    public final int indexOf(Comparable key) {
        int left = 0;
        int right = listEntries.size() - 1;

        // Checking the last entry first makes ascending appends cost one comparison. With keys
        // [2,5,9], key 12 returns -(2+2) = -4, which means insertion point 3.
        if (right >= 0) {
            int cmp = key.compareTo(((SortedEntry) listEntries.get(right)).key);
            if (cmp > 0) {
                return -(right + 2);
            }
            if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((SortedEntry) listEntries.get(mid)).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // For key 6 in [2,5,9], the loop ends with left = 2 and returns -3, which means insertion
        // point 2.
        return -(left + 1);
    }

    public final int getListSize() {
        return listEntries.size();
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) listEntries.get(index);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not Comparable throws ClassCastException here.
        Comparable comparableKey = (Comparable) key;
        return indexOf(comparableKey) >= 0 || overflow.containsKey(comparableKey);
    }

    @Override
    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = indexOf(comparableKey);
        if (index >= 0) {
            return ((SortedEntry) listEntries.get(index)).value;
        }
        return overflow.get(comparableKey);
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int idx = indexOf(key);
        // A key already in the list has its value replaced in place, and the old value is
        // returned.
        if (idx >= 0) {
            SortedEntry existing = (SortedEntry) listEntries.get(idx);
            existing.owner.checkMutable();
            Object oldValue = existing.value;
            existing.value = value;
            return oldValue;
        }
        checkMutable();
        // On first insert, swaps the immutable empty list for an ArrayList sized to maxSize.
        if (listEntries.isEmpty() && !(listEntries instanceof ArrayList)) {
            listEntries = new ArrayList(maxSize);
        }

        int insertionPoint = -(idx + 1);
        // A key that sorts past every list slot belongs in the overflow. This also covers keys
        // already in the overflow, since they sort after all list keys, so TreeMap.put replaces
        // the value and returns the old one.
        if (insertionPoint >= maxSize) {
            return getOverflow().put(key, value);
        }

        // With maxSize 3, list [2,5,9] and key 6 (insertion point 2), the entry for 9 moves to the
        // overflow and the list becomes [2,5,6].
        if (listEntries.size() == maxSize) {
            SortedEntry lastEntry = (SortedEntry) listEntries.remove(maxSize - 1);
            getOverflow().put(lastEntry.key, lastEntry.value);
        }

        listEntries.add(insertionPoint, new SortedEntry(this, key, value));
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable key = (Comparable) obj;
        int idx = indexOf(key);
        if (idx >= 0) {
            return removeAt(idx);
        }
        // An empty overflow cannot hold the key, so null is returned without touching it.
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(key);
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object removedValue = ((SortedEntry) listEntries.remove(index)).value;
        if (!overflow.isEmpty()) {
            // TreeMap iterates in ascending order, so its smallest key moves to the end of the
            // list, which keeps the list full and sorted. Removing 5 from [2,5,6] with overflow
            // {9,12} gives [2,6,9] and {12}.
            Iterator it = getOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            listEntries.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return removedValue;
    }

    @Override
    public final int size() {
        return listEntries.size() + overflow.size();
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new MapEntrySet2(this);
        }
        return entrySetView;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!listEntries.isEmpty()) {
            listEntries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    /**
     * Only the overflow maps are wrapped; the list stays as it is and is guarded by checkMutable
     * in each mutator here.
     */
    public void makeImmutable() {
        if (!isImmutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
            isImmutable = true;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int listSize = getListSize();
        // Maps with different list sizes, as with a different maxSize, fall back to comparing
        // their entry sets.
        if (listSize != other.getListSize()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        // Entries beyond the list sit in the overflow, so the overflows are compared as maps.
        if (listSize != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int listSize = getListSize();
        int hash = 0;
        for (int i = 0; i < listSize; i++) {
            hash += ((SortedEntry) listEntries.get(i)).hashCode();
        }
        // Sums the list entries' hashes and adds the overflow's hash only when the overflow has
        // entries.
        return overflow.size() > 0 ? hash + overflow.hashCode() : hash;
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static void assertMutable(SmallSortedMap map) {
        map.checkMutable();
    }
}
