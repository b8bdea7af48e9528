/*
 * Supplies key, value and entry views over a map whose entries sit at integer positions, for
 * subclasses that store the data and implement a small set of abstract hooks: getSize, getAt with
 * a key or value column, indexOfKey, indexOfValue, put, setValueAt, removeAt, clearAll and toMap.
 * The views hold no data of their own and call these hooks. The key view's containsAll, removeAll
 * and retainAll go through the Map returned by toMap. Iterators walk positions in ascending order,
 * and their remove steps back one slot so that the entry shifting into the freed position is not
 * skipped.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class IndexedMap<K, V> {
    /**
     * Holders for the three views; they are inner classes, so each instance must be created from
     * an instance of this map.
     */
    public IndexedMap<K,V>.EntrySet entrySet;
    public IndexedMap<K,V>.ValuesView values;
    public IndexedMap<K,V>.KeySetView keySet;

    /**
     * Callers treat any negative result as absent; ValuesView.contains, remove and the base
     * lookups rely on that.
     */
    public abstract int indexOfValue(Object value);

    public abstract void clearAll();

    public abstract void put(K key, V value);

    /**
     * KeySetView's bulk methods query and remove through the Map returned here rather than through
     * removeAt.
     */
    public abstract Map<K,V> toMap();

    /**
     * Iterators and ValuesView re-read the same index after a removal, so they assume later
     * entries shift down one position.
     */
    public abstract void removeAt(int index);

    // column 0 selects the key, column 1 the value
    public abstract Object getAt(int index, int column);

    public abstract int getSize();

    /**
     * Returns the replaced value, which EntryIterator.setValue hands back to its caller.
     */
    public abstract V setValueAt(int index, V value);

    public abstract int indexOfKey(Object key);

    /** The value of the key, or null when the map has no such key. */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // A stored null value also yields null, so the result alone does not tell a missing key
        // from a null mapping.
        int index = indexOfKey(key);
        return index >= 0 ? (V) getAt(index, 1) : null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) getAt(index, 0);
    }

    public int size() {
        return getSize();
    }

    /**
     * Walks one column by position; size is captured at construction and changed only by this
     * iterator's own remove, so additions made elsewhere during iteration are not seen.
     */
    public final class IndexedIterator<T> implements Iterator<T> {
        public boolean canRemove;
        public final int column;
        public int index;
        public int size;

        public IndexedIterator(int column) {
            this.canRemove = false;
            this.column = column;
            this.size = getSize();
        }

        @Override
        public boolean hasNext() {
            return this.index < this.size;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T result = (T) getAt(this.index, this.column);
            this.index++;
            // Permits exactly one remove() per next() call.
            this.canRemove = true;
            return result;
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Steps back onto the removed slot, where the following entry lands after removeAt.
            // Example: with size 3 and two next() calls, index is 2. remove sets index 1 and size
            // 2 and deletes position 1, so the next call reads the former third entry at position
            // 1.
            this.index--;
            this.size--;
            this.canRemove = false;
            IndexedMap.this.removeAt(this.index);
        }
    }

    /**
     * Implements Set equality: same size and this set contains all of the other's elements. A
     * NullPointerException or ClassCastException thrown by containsAll counts as not equal.
     */
    public static <T> boolean setEquals(Set<T> thiz, Object that) {
        if (thiz == that) {
            return true;
        }
        if (that instanceof Set) {
            Set<?> that2 = (Set) that;
            try {
                if (thiz.size() != that2.size() || !thiz.containsAll(that2)) {
                    return false;
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e2) {
                return false;
            }
        }
        return false;
    }

    public Object[] toObjectArray(int column) {
        int size = getSize();
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = getAt(i, column);
        }
        return objArr;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one of
     * the same component type. Otherwise it is filled in place and a null is written just past the
     * last element. Example: length 5 and size 3 fill slots 0 to 2, null slot 3 and leave slot 4
     * untouched.
     */
    public <T> T[] toTypedArray(T[] a, int column) {
        int size = getSize();
        if (a.length < size) {
            a = (T[]) ((Object[]) Array.newInstance(a.getClass().getComponentType(), size));
        }
        for (int i = 0; i < size; i++) {
            a[i] = (T) getAt(i, column);
        }
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    /**
     * Reports a change by comparing the map's size before and after, so the result depends on the
     * key-set iterator's remove shrinking thiz.
     */
    public static <K, V> boolean retainKeysIn(Map<K, V> thiz, Collection<?> keys) {
        int keyCount = thiz.size();
        Iterator<K> iterator = thiz.keySet().iterator();
        while (iterator.hasNext()) {
            if (!keys.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return keyCount != thiz.size();
    }

    /**
     * Key column view; add and addAll throw UnsupportedOperationException, and clear empties the
     * whole map.
     */
    public final class KeySetView implements Set<K> {
        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean isEmpty() {
            return getSize() == 0;
        }

        @Override
        public boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            IndexedMap.this.clearAll();
        }

        @Override
        public boolean contains(Object key) {
            return indexOfKey(key) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> keys) {
            // Checks membership against the Map returned by toMap rather than calling indexOfKey
            // once per key.
            Map<K, V> map = toMap();
            for (Object key : keys) {
                if (!map.containsKey(key)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean remove(Object key) {
            int index = indexOfKey(key);
            if (index < 0) {
                return false;
            }
            removeAt(index);
            return true;
        }

        @Override
        public boolean removeAll(Collection<?> keys) {
            // Removes from the Map returned by toMap and returns true if that map shrank.
            Map<K, V> map = toMap();
            int keyCount = map.size();
            for (Object key : keys) {
                map.remove(key);
            }
            return keyCount != map.size();
        }

        @Override
        public boolean retainAll(Collection<?> keys) {
            return IndexedMap.retainKeysIn(toMap(), keys);
        }

        @Override
        public Object[] toArray() {
            return toObjectArray(0);
        }

        @Override
        public <T> T[] toArray(T[] a) {
            return (T[]) toTypedArray(a, 0);
        }

        @Override
        public Iterator<K> iterator() {
            return new IndexedIterator<>(0);
        }

        /**
         * Sum of key hashes with null counted as 0, as the Set.hashCode contract requires, so this
         * agrees with any other Set holding equal keys.
         */
        public int hashCode() {
            int hc = 0;
            for (int i = getSize() - 1; i >= 0; i--) {
                Object tmp = getAt(i, 0);
                hc += tmp == null ? 0 : tmp.hashCode();
            }
            return hc;
        }

        @Override
        public boolean equals(Object obj) {
            return IndexedMap.setEquals(this, obj);
        }
    }

    /**
     * Entry view; addAll inserts through put, while add, remove, removeAll, retainAll and both
     * toArray methods throw UnsupportedOperationException.
     */
    public final class EntrySet implements Set<Map.Entry<K, V>> {
        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean isEmpty() {
            return getSize() == 0;
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int size = getSize();
            for (Map.Entry<K, V> entry : collection) {
                put(entry.getKey(), entry.getValue());
            }
            // A put on an existing key leaves the size unchanged, so a call that only replaces
            // values returns false.
            return size != getSize();
        }

        @Override
        public void clear() {
            IndexedMap.this.clearAll();
        }

        @Override
        public boolean contains(Object entry) {
            if (!(entry instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> realEntry = (Map.Entry) entry;
            int index = indexOfKey(realEntry.getKey());
            if (index < 0) {
                return false;
            }
            // An entry counts as contained only when its key is present and the stored value
            // equals its value.
            return ContainerUtils.objectsEqual(getAt(index, 1), realEntry.getValue());
        }

        @Override
        public boolean containsAll(Collection<?> entries) {
            for (Object entry : entries) {
                if (!contains(entry)) {
                    return false;
                }
            }
            return true;
        }

        public boolean remove(Object entry) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public <T> T[] toArray(T[] a) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection, java.lang.Iterable
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        /**
         * Sums key-hash XOR value-hash over all entries, null counting as 0, which is the
         * Map.Entry hash summed as the Set contract requires.
         */
        public int hashCode() {
            int hc = 0;
            for (int i = getSize() - 1; i >= 0; i--) {
                Object key = getAt(i, 0);
                Object value = getAt(i, 1);
                hc += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            return hc;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return IndexedMap.setEquals(this, obj);
        }
    }

    /**
     * Serves as both the iterator and the entry: next() returns this, so a saved entry always
     * reflects the current position and changes as iteration advances. Every entry accessor throws
     * IllegalStateException before the first next() and after a remove().
     */
    public final class EntryIterator implements Iterator, Map.Entry<K, V> {
        public boolean canRemove;
        public int index;
        public int lastIndex;

        public EntryIterator() {
            this.canRemove = false;
            // lastIndex is the highest valid position and index starts one before the first, so an
            // empty map gives lastIndex -1 and hasNext is false at once.
            this.lastIndex = IndexedMap.this.getSize() - 1;
            this.index = -1;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.lastIndex;
        }

        @Override // java.util.Iterator
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.canRemove = true;
            return this;
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Removes first, then steps index back so the next call lands on the entry that
            // shifted down; lastIndex shrinks with the map.
            IndexedMap.this.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.canRemove = false;
        }

        public V setValue(V newValue) {
            if (this.canRemove) {
                return IndexedMap.this.setValueAt(this.index, newValue);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public K getKey() {
            if (this.canRemove) {
                return (K) IndexedMap.this.getAt(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public V getValue() {
            if (this.canRemove) {
                return (V) IndexedMap.this.getAt(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public int hashCode() {
            if (this.canRemove) {
                Object key = IndexedMap.this.getAt(this.index, 0);
                Object value = IndexedMap.this.getAt(this.index, 1);
                return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public boolean equals(Object o) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> realObject = (Map.Entry) o;
            return ContainerUtils.objectsEqual(realObject.getKey(), IndexedMap.this.getAt(this.index, 0)) && ContainerUtils.objectsEqual(realObject.getValue(), IndexedMap.this.getAt(this.index, 1));
        }

        /**
         * Calls getKey and getValue, so it throws IllegalStateException whenever the accessors do.
         */
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Value column view; contains and remove locate a value through indexOfValue, so remove
     * deletes only the entry at the position it reports.
     */
    public final class ValuesView implements Collection<V> {
        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean isEmpty() {
            return getSize() == 0;
        }

        @Override
        public boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            IndexedMap.this.clearAll();
        }

        @Override
        public boolean contains(Object value) {
            return indexOfValue(value) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> values) {
            for (Object value : values) {
                if (!contains(value)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean remove(Object value) {
            int index = indexOfValue(value);
            if (index < 0) {
                return false;
            }
            removeAt(index);
            return true;
        }

        @Override
        public boolean removeAll(Collection<?> values) {
            // After each removal, i and size both step back so the entry that moved into position
            // i is tested next. Example: values a, b, c with a removal set of {a, b}: i=0 removes
            // a, i is reset to 0, b is found there and removed, and c stays.
            int size = getSize();
            boolean z = false;
            for (int i = 0; i < size; i++) {
                if (values.contains(getAt(i, 1))) {
                    removeAt(i);
                    i--;
                    size--;
                    z = true;
                }
            }
            return z;
        }

        @Override
        public boolean retainAll(Collection<?> values) {
            // Same back-stepping scan as removeAll, but it removes the values that the collection
            // does not contain.
            int size = getSize();
            boolean z = false;
            for (int i = 0; i < size; i++) {
                if (!values.contains(getAt(i, 1))) {
                    removeAt(i);
                    i--;
                    size--;
                    z = true;
                }
            }
            return z;
        }

        @Override
        public Object[] toArray() {
            return toObjectArray(1);
        }

        @Override
        public <T> T[] toArray(T[] a) {
            return (T[]) toTypedArray(a, 1);
        }

        @Override
        public Iterator<V> iterator() {
            return new IndexedIterator<>(1);
        }
    }
}
