/*
 * A low-memory map keeps sorted key hashes in one array and keys and values interleaved in a
 * second array. Lookups binary-search the hashes and then scan the run of equal hashes to find the
 * key. put and removeAt shift entries to keep the order, growing or shrinking the arrays.
 * freeArrays and allocArrays share two static pools of retired arrays of capacity 4 and 8. Shared
 * state is guarded only by the class lock, and a ConcurrentModificationException is thrown when
 * size changes unexpectedly during an operation.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * 低内存开销的映射实现：键的哈希码保存在有序数组中，键和值交错保存在另一个数组中，
 * 通过二分查找定位条目。容量为 4 和 8 的数组在释放后会被缓存以便复用。
 */

public class ArrayMap2<K, V> {
    // 容量为 4 和 8 的数组缓存及其数量
    public static Object[] cacheBigPool;
    /**
     * Counts the arrays chained from cacheBigPool (the capacity-4 pool); freeArrays caps it at 10.
     */
    public static int cacheSmallCount;
    /**
     * Head of a chain of retired capacity-8 key/value arrays: slot 0 links to the next cached
     * array and slot 1 holds the paired hashes array.
     */
    public static Object[] cacheSmallPool;
    /**
     * Counts the arrays in the cacheSmallPool chain; it never exceeds 10.
     */
    public static int cacheSize;
    // 所有键的哈希码的有序列表
    public int[] hashes;
    // 键和值的存放位置
    // 键和值交错存放在一个数组中
    public Object[] keyValues;
    /**
     * Entry count; hashes.length is the capacity and may exceed it. Entry i has its key at slot 2i
     * and its value at 2i+1.
     */
    public int size;

    public K keyAt(int index) {
        // The index is not checked against size; an index between size and capacity returns an
        // empty slot.
        return (K) this.keyValues[index << 1];
    }

    /**
     * Turns a retired key/value array into a pool node: slot 0 links to the previous head and slot
     * 1 keeps the hashes. Only capacities 8 and 4 are cached, with at most 10 each; any other size
     * is left to the garbage collector.
     */
    public static void freeArrays(int[] hashes, Object[] keyValues, int allocSize) {
        if (hashes.length == 8) {
            synchronized (ArrayMap2.class) {
                if (cacheSize < 10) {
                    keyValues[0] = cacheSmallPool;
                    keyValues[1] = hashes;
                    // Clears slots 2i+1 down to 2; for example, allocSize 3 clears slots 5, 4, 3
                    // and 2. Slots 0 and 1 are kept for the link.
                    for (int i = (allocSize << 1) - 1; i >= 2; i--) {
                        keyValues[i] = null;
                    }
                    cacheSmallPool = keyValues;
                    cacheSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (ArrayMap2.class) {
                if (cacheSmallCount < 10) {
                    keyValues[0] = cacheBigPool;
                    keyValues[1] = hashes;
                    for (int i = (allocSize << 1) - 1; i >= 2; i--) {
                        keyValues[i] = null;
                    }
                    cacheBigPool = keyValues;
                    cacheSmallCount++;
                }
            }
        }
    }

    public V setValueAt(int index, V value) {
        // The value for entry index sits at 2*index+1; index 2 maps to slot 5.
        int valueIndex = (index << 1) + 1;
        Object[] keyValues = this.keyValues;
        Object prev = keyValues[valueIndex];
        keyValues[valueIndex] = value;
        return (V) prev;
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    public ArrayMap2() {
        this.hashes = ArrayUtils2.EMPTY_INTS;
        this.keyValues = ArrayUtils2.EMPTY_OBJECTS;
        this.size = 0;
    }

    public ArrayMap2(ArrayMap2<K, V> arrayMap) {
        this();
        if (arrayMap != null) {
            putAll(arrayMap);
        }
    }

    /**
     * A nonzero capacity is allocated exactly, so 4 or 8 may reuse a pooled array.
     */
    public ArrayMap2(int capacity) {
        if (capacity == 0) {
            this.hashes = ArrayUtils2.EMPTY_INTS;
            this.keyValues = ArrayUtils2.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    /**
     * 创建底层数组，容量为 4 或 8 时优先取用缓存。
     *
     * @param size 目标长度
     */
    public final void allocArrays(int size) {
        if (size == 8) {
            synchronized (ArrayMap2.class) {
                // Pops the pool head; the next node becomes the head.
                if (cacheSmallPool != null) {
                    Object[] cached = cacheSmallPool;
                    this.keyValues = cached;
                    cacheSmallPool = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    // Clearing slots 0 and 1 leaves the reused array all null, because freeArrays
                    // already cleared slots 2 and up.
                    cached[1] = null;
                    cached[0] = null;
                    cacheSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ArrayMap2.class) {
                if (cacheBigPool != null) {
                    Object[] cached = cacheBigPool;
                    this.keyValues = cached;
                    cacheBigPool = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    cacheSmallCount--;
                    return;
                }
            }
        }
        // Any size other than 4 or 8, or an empty pool, gets fresh arrays: size hashes and twice
        // as many key/value slots.
        this.hashes = new int[size];
        this.keyValues = new Object[(size << 1)];
    }

    public void clear() {
        int oldSize = this.size;
        if (oldSize > 0) {
            int[] oldHashes = this.hashes;
            Object[] oldKeyValues = this.keyValues;
            // The empty arrays are installed before the old ones are freed, so this map never
            // points at an array that is now pooled.
            this.hashes = ArrayUtils2.EMPTY_INTS;
            this.keyValues = ArrayUtils2.EMPTY_OBJECTS;
            this.size = 0;
            freeArrays(oldHashes, oldKeyValues, oldSize);
        }
        // A nonzero size here means another thread inserted during the clear.
        if (this.size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /*
     *
     * @throws ConcurrentModificationException 分配期间大小被并发修改时抛出异常
     * */
    public void ensureCapacity(int capacity) {
        int size = this.size;
        int[] oldHashes = this.hashes;
        // Only grows; a smaller or equal request leaves the arrays untouched.
        if (oldHashes.length < capacity) {
            Object[] oldKeyValues = this.keyValues;
            allocArrays(capacity);
            if (this.size > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, size);
                System.arraycopy(oldKeyValues, 0, this.keyValues, 0, size << 1);
            }
            // The old arrays may enter a pool if their length is 4 or 8.
            freeArrays(oldHashes, oldKeyValues, size);
        }
        if (this.size != size) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Check whether a key exists in the array.
     * @param key The key to search for.
     * @return Returns true if the key exists, else false.
     */
    public boolean containsKey(Object key) {
        return indexOfKey(key)>= 0;
    }

    public int indexOfKey(Object key) {
        // A null key is looked up with hash 0 and compared by identity instead of equals.
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    /**
     * Returns the entry index, or the bitwise complement of the slot where put should insert.
     */
    public int indexOf(Object key, int hash) {
        int size = this.size;
        if (size == 0) {
            return ~0;
        }
        int index;
        try {
            index = ArrayUtils2.binarySearchInts(this.hashes, size, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Running past the arrays means they changed underneath this call, which is reported
            // as a concurrent modification.
            throw new ConcurrentModificationException();
        }
        // A negative search result means no entry has this hash, and it is passed back as the
        // insertion point.
        if (index< 0 || key.equals(this.keyValues[index << 1])) {
            return index;
        }
        int end;
        // 检查后面是否有相同的哈希 并向后查
        for (
                end = index + 1;
                end < size && this.hashes[end] == hash;
                end++
        ) {
            if (key.equals(this.keyValues[end << 1])) {
                return end;
            }
        }
        // 检查前面是否有相同的哈希 并向前查
        for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--) {
            if (key.equals(this.keyValues[i << 1])) {
                return i;
            }
        }
        // Example: hashes [3,7,7,9] and a new key with hash 7 that equals neither 7-key. The
        // forward scan stops at end=3, so the result is ~3 and put inserts after the run of equal
        // hashes.
        return ~end;
    }

    public int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return ~0;
        }
        int index;
        try {
            // Same as indexOf with hash 0; non-null keys whose hashCode is 0 share this run, so
            // each slot is tested for null.
            index = ArrayUtils2.binarySearchInts(this.hashes, size, 0);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0 || this.keyValues[index << 1] == null) {
            return index;
        }
        int end;
        // 检查后面是否有相同的哈希 并向后查
        for (
                end = index + 1;
                end < size && this.hashes[end] == 0;
                end++
        ) {
            if (this.keyValues[end << 1] == null) {
                return end;
            }
        }
        // 检查前面是否有相同的哈希 并向前查
        for (int i = index - 1; i >= 0 && this.hashes[i] == 0; i--) {
            if (this.keyValues[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Check whether a value exists in the array.  This requires a linear search
     * through the entire array.
     *
     * @param value The value to search for.
     * @return Returns true if the value exists, else false.
     */
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * A linear scan over the value slots only; slot i maps to entry i>>1, so slot 5 gives entry 2.
     * A miss returns -1, not an insertion point.
     */
    public int indexOfValue(Object value) {
        int count = this.size * 2;
        Object[] keyValues = this.keyValues;
        int i;
        if (value == null) {
            // 从1开始 并每次递增2 刚好跳过键
            for (i = 1; i < count; i += 2) {
                if (keyValues[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            // 从1开始 并每次递增2 刚好跳过键
            for (i = 1; i < count; i += 2) {
                if (value.equals(keyValues[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }


    public V get(Object key) {
        // A missing key and a key mapped to null both give null; use containsKey to tell them
        // apart.
        return getOrDefault(key, null);
    }

    /**
     *
     * 检查键是否存在于映射中。
     * @param key The key to search for.
     * @return Returns the value associated with the key, or <var>defaultValue</var>
     * 如果不存在该键，则返回 defaultValue
     */
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) this.keyValues[(index << 1) + 1] : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        // 是否等于自身
        if (this == other) {
            return true;
        }
        // Equal sizes plus every own key found in the other map mean the key sets match, provided
        // keys are unique.
        if (other instanceof ArrayMap2) {
            ArrayMap2 arrayMap = (ArrayMap2) other;
            if (size() != arrayMap.size()) {
                return false;
            }
            int i = 0;
            while (i< this.size) {
                try {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = arrayMap.get(key);
                    if (mine == null) {
                        if (theirs != null) {
                            return false;
                        }
                        // A null value matches only if the other map really has the key, not
                        // merely returns null for it.
                        if (!arrayMap.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                    i++;
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
                return true;

        } else if (!(other instanceof Map)) {
            return false;
        } else {
            Map map = (Map) other;
            if (size() != map.size()) {
                return false;
            }
            int i = 0;
            while (i < this.size) {
                try {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null) {
                            return false;
                        }
                        if (!map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                    i++;
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return true;
        }
    }


    public V valueAt(int index) {
        return (V) this.keyValues[(index << 1) + 1];
    }

    @Override
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] values = this.keyValues;
        // 值位于奇数下标，与对应键的哈希异或后累加
        int valueIndex = 1;
        int index = 0;
        int result = 0;
        int s = this.size;
        while (index < s) {
            Object value = values[valueIndex];
            int hash = hashes[index];
            // Sums (value hash XOR key hash) per entry. This is the java.util.Map formula, and a
            // null key's stored hash is 0, matching it.
            result += (value == null ? 0 : value.hashCode()) ^ hash;
            index++;
            valueIndex += 2;
        }
        return result;
    }

       /**增加ArrayMap到(K/V)对与给定的映射。
     * @param obj 要加入的映射
     */
    public void putAll(ArrayMap2<? extends K, ? extends V> obj){
        // Capacity is reserved for the full sum even when keys overlap, so it may overshoot.
        int increment=obj.size;
        ensureCapacity(this.size + increment);
        // Into an empty map, the other map's arrays are already sorted and are copied wholesale;
        // otherwise each entry goes through put.
        if(this.size==0){
            if (increment > 0) {
                System.arraycopy(obj.hashes, 0, this.hashes, 0, increment);
                System.arraycopy(obj.keyValues, 0, this.keyValues, 0, increment << 1);
                this.size = increment;
            }
        }else{
            for(int i=0;i<increment;i++){
                put(obj.keyAt(i),obj.valueAt(i));
            }
        }
    }

    public V remove(Object key){
        // Returns null both for a missing key and for a removed null value.
        int index=indexOfKey(key);
        if(index>=0){
            return removeAt(index);
        }
        return null;
    }


    public boolean remove(Object key, Object value){
        int index =indexOfKey(key);
        if(index>=0){
            V mapValue=valueAt(index);
            // Identity or equals match; a null expected value matches only a stored null.
            if(value==mapValue||(value!=null&&value.equals(mapValue))){
                 removeAt(index);
                 return true;
            }
        }
        return false;
    }

    public V replace(K key, V value){
        // Never inserts; a missing key returns null and leaves the map unchanged.
        int index=indexOfKey(key);
        if(index>=0){
           return setValueAt(index,value);
        }
        return null;
    }

    public boolean replace(K key, V oldValue, V newValue){
        int index=indexOfKey(key);
        if(index>=0){
            V oldMapValue=valueAt(index);

            if(oldMapValue==oldValue||(oldValue!=null&&
                    oldValue.equals(oldMapValue))){
                setValueAt(index,newValue);
                return true;
            }
        }
        return false;
    }

    /*设置某个值,并返回旧值(上一个与指定键的值)*/
    public V put(K key, V value){
        // Finds the entry or its insertion point, grows the arrays if they are full, shifts later
        // entries right, and writes the hash, key and value at the sorted position.
        int hash;
        int index;
        int osize = this.size;
        // 有Null的情况
        if(key==null){
            index=indexOfNull();
            hash=0;
        }else{
            hash=key.hashCode();
            index=indexOf(key,hash);
        }
        // An existing key keeps its position; only the value slot is overwritten and the old value
        // is returned.
        if(index>=0){
            // 存在相同的key,替换value下标的值
            index =(index<<1)+1;
            V old=(V)this.keyValues[index];
            this.keyValues[index]=value;
            return old;
        }
        index = ~index;
        if(osize>=this.hashes.length){
            // Growth: an empty map gets 4, sizes 4 to 7 get 8, and 8 or more grow by half; for
            // example, osize 8 becomes 12 and 12 becomes 18.
            int n=osize>=(1<<3)?
                   (osize>>1)+osize
                   :
                   (osize>=(1<<2)?
                           (1<<3)
                            :
                            (1<<2));

            // 保存旧数组
            int[] ohashes=this.hashes;
            Object[] oValues=this.keyValues;
            // 以新的容量创建数组
            allocArrays(n);
            if(osize!=this.size){
                throw new ConcurrentModificationException();
            }
            // The arrays were full, so their whole length equals osize entries.
            if (this.hashes.length>0){
                System.arraycopy(ohashes,0,this.hashes,0,ohashes.length);
                System.arraycopy(oValues,0,this.keyValues,0,oValues.length);
            }
            freeArrays(ohashes,oValues,osize);
        }

        // Example: inserting at 1 with osize 3 moves entries 1 and 2 to 2 and 3 to open slot 1.
        if(index<osize){
            // 将插入位置之后的条目后移一位
            System.arraycopy(this.hashes,index,this.hashes,index+1,osize-index);
            System.arraycopy(this.keyValues,index<<1,this.keyValues,(index+1)<<1,(this.size-index)<<1);
        }
        // Also guards against the arrays having been swapped to a smaller length by another
        // thread.
        if(osize==this.size&&index<this.hashes.length){
            this.hashes[index]=hash;
            this.keyValues[index<<1]=key;
            this.keyValues[(index<<1)+1]=value;
            this.size+=1;
            return null;
        }
        throw new ConcurrentModificationException();
    }
    /**
     * 删除给定索引下的(K/V)对。
     */
    public V removeAt(int index) {
        // Removes one entry, shrinking the arrays when they are mostly empty and otherwise
        // shifting later entries left.
        Object[] keyValues = this.keyValues;
        int keyIndex = index << 1;
        Object old = keyValues[keyIndex + 1];
        int oldSize = this.size;
        int newSize = 0;
        // Removing the last entry returns the arrays to the pools and goes back to the shared
        // empty arrays.
        if (oldSize <= 1) {
            freeArrays(this.hashes, keyValues, oldSize);
            this.hashes = ArrayUtils2.EMPTY_INTS;
            this.keyValues = ArrayUtils2.EMPTY_OBJECTS;
        } else {
            newSize = oldSize - 1;
            int[] hashes = this.hashes;
            // Shrinks when capacity exceeds 8 and fewer than a third is used; for example, length
            // 24 with oldSize 7 reallocates to 8, and oldSize 10 in length 36 to 15.
            if (hashes.length > 8 && oldSize < hashes.length / 3) {
                int n = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                int[] oldHashes = this.hashes;
                Object[] oldKeyValues = this.keyValues;
                allocArrays(n);
                if (oldSize != this.size) {
                    throw new ConcurrentModificationException();
                }
                // Entries before the removed one are copied as they are, and those after it are
                // copied one slot earlier.
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, this.hashes, 0, index);
                    System.arraycopy(oldKeyValues, 0, this.keyValues, 0, keyIndex);
                }
                if (index < newSize) {
                    int count = newSize - index;
                    int next = index + 1;
                    System.arraycopy(oldHashes, next, this.hashes, index, count);
                    System.arraycopy(oldKeyValues, next << 1, this.keyValues, keyIndex, count << 1);
                }
            } else {
                if (index < newSize) {
                    int[] currentHashes = this.hashes;
                    int next = index + 1;
                    int count = newSize - index;
                    System.arraycopy(currentHashes, next, currentHashes, index, count);
                    Object[] currentKeyValues = this.keyValues;
                    System.arraycopy(currentKeyValues, next << 1, currentKeyValues, keyIndex, count << 1);
                }
                // The freed last slot pair is nulled so the map keeps no reference to the removed
                // key or value.
                Object[] currentKeyValues = this.keyValues;
                int last = newSize << 1;
                currentKeyValues[last] = null;
                currentKeyValues[last + 1] = null;
            }
        }
        // A changed size means another thread touched the map, so the removal is not committed.
        if (oldSize != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = newSize;
        return (V) old;
    }

    public V putIfAbsent(K key, V value){
        // A key mapped to null counts as absent and is overwritten; this takes two lookups.
        V testV=get(key);
        if(null==testV)return put(key,value);
        return testV;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for about 28 characters per entry.
        StringBuilder builder = new StringBuilder(this.size * 28);
        builder.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            K key = keyAt(i);
            // A map containing itself prints a placeholder instead of recursing forever.
            if (key != this) {
                builder.append(key);
            } else {
                builder.append("(this Map)");
            }
            builder.append('=');
            V value = valueAt(i);
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }

}
