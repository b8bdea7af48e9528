/*
 * Implements a Map that keeps entries in three parallel arrays (keys, values, and entries holding
 * each entry's upper hash bits plus a 1-based link to the next entry in its bucket) and a
 * power-of-two bucket table of 1-based head indices, where 0 means empty. The arrays are allocated
 * on the first put, sized from the expected size held in metadata. Removal keeps live entries
 * packed in slots 0 to size-1 by moving the last entry into the freed slot. put appends at a
 * chain's tail and grows the table when the count would exceed the mask. Once a chain reaches nine
 * entries, every mapping is copied into a LinkedHashMap stored in the table field, and all
 * operations then forward to it.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Hash map that keeps its entries in parallel arrays and chains buckets through a compact table.
 * Once a bucket chain gets too long it switches to a {@link LinkedHashMap} delegate.
 */
public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel returned by removeHelper for an absent key, so a stored null value can be told
     * apart from no mapping.
     */
    public static final Object NOT_FOUND = new Object();
    @CheckForNull
    public transient int[] entries;
    @CheckForNull
    public transient Set entrySetView;
    // Before allocation: the expected size. Afterwards: low 5 bits hold log2 of the table size,
    // the remaining bits a modification count.
    public transient int metadata = Math.min(Math.max(8, 1), 1073741823);
    @CheckForNull
    public transient Object[] keys;
    @CheckForNull
    public transient Set keySetView;
    @CheckForNull
    public transient Object table;
    @CheckForNull
    public transient Object[] values;
    @CheckForNull
    public transient Collection valuesView;
    /**
     * Live slot count in compact mode; in delegate mode size comes from the delegate instead.
     */
    public transient int elementCount;

    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        incrementModCount();
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            // size() must be read here, before the delegate is cleared and table dropped, because
            // it still reads the delegate; the value (at least 3) becomes the expected size, and
            // the null table makes the next put allocate compact arrays again.
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            delegateMap.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        Object[] object = this.keys;
        object.getClass();
        // Only the first elementCount slots can hold data, so the fills stop there; the table
        // keeps its size and is zeroed in whatever width it has.
        Arrays.fill(object, 0, this.elementCount, (Object) null);
        Object[] object2 = this.values;
        object2.getClass();
        Arrays.fill(object2, 0, this.elementCount, (Object) null);
        Object object3 = this.table;
        object3.getClass();
        if (object3 instanceof byte[]) {
            Arrays.fill((byte[]) object3, (byte) 0);
        } else if (object3 instanceof short[]) {
            Arrays.fill((short[]) object3, (short) 0);
        } else {
            Arrays.fill((int[]) object3, 0);
        }
        int[] iArr = this.entries;
        iArr.getClass();
        Arrays.fill(iArr, 0, this.elementCount, 0);
        this.elementCount = 0;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final boolean containsKey(@CheckForNull Object obj) {
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.containsKey(obj);
        }
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final boolean containsValue(@CheckForNull Object obj) {
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.containsValue(obj);
        }
        // Values are not indexed, so this is a linear scan over the live slots.
        for (int i = 0; i < this.elementCount; i++) {
            Object[] object = this.values;
            object.getClass();
            if (Preconditions2.equal(obj, object[i])) {
                return true;
            }
        }
        return false;
    }

    public final int indexOf(@CheckForNull Object obj) {
        if (isUninitialized()) {
            return -1;
        }
        // Low hash bits choose the bucket, and the remaining bits must match those stored in
        // entries before equals is called; with mask 15, hash 0x123 selects bucket 3 and compares
        // each chain entry's high part with 0x120.
        int hash = Preconditions2.smearedHash(obj);
        int i = (1 << (this.metadata & 31)) - 1;
        Object object = this.table;
        object.getClass();
        int next = CollectionUtil.tableGet(object, hash & i);
        if (next != 0) {
            int i2 = ~i;
            int i3 = hash & i2;
            do {
                int i4 = next - 1;
                int[] iArr = this.entries;
                iArr.getClass();
                int i5 = iArr[i4];
                if ((i5 & i2) == i3) {
                    Object[] object2 = this.keys;
                    object2.getClass();
                    if (Preconditions2.equal(obj, object2[i4])) {
                        return i4;
                    }
                }
                // The masked low bits are the next 1-based link; 0 ends the chain and the key is
                // absent.
                next = i5 & i;
            } while (next != 0);
        }
        return -1;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Set entrySet() {
        Set set = this.entrySetView;
        if (set != null) {
            return set;
        }
        // Each view is created once and cached, as keySet and values also do.
        CompactEntrySet entrySet = new CompactEntrySet(this);
        this.entrySetView = entrySet;
        return entrySet;
    }

    @Override // java.util.Map, java.util.AbstractMap
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.get(obj);
        }
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return null;
        }
        Object[] object = this.values;
        object.getClass();
        return object[indexOf];
    }

    public final int hashMask() {
        // Low five bits of metadata hold log2 of the table size, so a value of 4 gives mask 15.
        return (1 << (this.metadata & 31)) - 1;
    }

    public final void incrementModCount() {
        // Adding 32 moves the count above the five low bits, leaving the stored table size
        // untouched.
        this.metadata += 32;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Set keySet() {
        Set set = this.keySetView;
        if (set != null) {
            return set;
        }
        CompactKeySet keySet = new CompactKeySet(this);
        this.keySetView = keySet;
        return keySet;
    }

    // Moves the last entry into the freed slot and relinks its bucket chain.
    public final void removeEntry(int i, int i2) {
        Object obj = this.table;
        obj.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] object = this.keys;
        object.getClass();
        Object[] object2 = this.values;
        object2.getClass();
        // i is the freed slot and i2 the current mask; size() still counts the removed entry
        // because removeHelper decrements elementCount only afterwards, so this is the last live
        // slot.
        int size = size() - 1;
        if (i < size) {
            Object obj2 = object[size];
            object[i] = obj2;
            object2[i] = object2[size];
            object[size] = null;
            object2[size] = null;
            iArr[i] = iArr[size];
            iArr[size] = 0;
            // The moved entry's bucket is found by rehashing its key; the link to its old slot is
            // either the bucket head (size + 1) or some chain entry's next field, and whichever it
            // is gets rewritten to i + 1.
            int bucket = Preconditions2.smearedHash(obj2) & i2;
            int next = CollectionUtil.tableGet(obj, bucket);
            int i3 = size + 1;
            if (next == i3) {
                CollectionUtil.tableSet(obj, bucket, i + 1);
            } else {
                int i4;
                int i5;
                while (true) {
                    i4 = next - 1;
                    i5 = iArr[i4];
                    int following = i5 & i2;
                    if (following == i3) {
                        break;
                    } else {
                        next = following;
                    }
                }
                // Keeps the predecessor's upper hash bits and replaces only its link; with mask
                // 15, moving slot 9 into slot 2 changes a link of 10 into 3.
                iArr[i4] = (i + 1 & i2) | (i5 & (~i2));
            }
        } else {
            // The freed slot was the last one, so clearing it keeps the arrays packed without
            // relinking.
            object[i] = null;
            object2[i] = null;
            iArr[i] = 0;
        }
    }

    public final Object removeHelper(@CheckForNull Object obj) {
        if (isUninitialized()) {
            return NOT_FOUND;
        }
        int hashMask = hashMask();
        Object obj2 = this.table;
        obj2.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] object = this.keys;
        object.getClass();
        int lookupIndex = CollectionUtil.lookupIndex(obj, null, hashMask, obj2, iArr, object, null);
        if (lookupIndex == -1) {
            return NOT_FOUND;
        }
        Object[] object2 = this.values;
        object2.getClass();
        // Read before removeEntry may overwrite this slot with the last entry.
        Object obj3 = object2[lookupIndex];
        removeEntry(lookupIndex, hashMask);
        this.elementCount--;
        incrementModCount();
        return obj3;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Collection values() {
        Collection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        CompactValues values = new CompactValues(this);
        this.valuesView = values;
        return values;
    }

    public final int resizeTable(int i, int i2, int i3, int i4) {
        // Rebuilds the table at size i2 from old mask i, first making slot i4 (the entry put is
        // adding) the head of its bucket, then moving every old chain; returns the new mask.
        Object createTable = CollectionUtil.createTable(i2);
        int i5 = i2 - 1;
        if (i4 != 0) {
            CollectionUtil.tableSet(createTable, i3 & i5, i4 + 1);
        }
        Object obj = this.table;
        obj.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        for (int i6 = 0; i6 <= i; i6++) {
            int next = CollectionUtil.tableGet(obj, i6);
            while (next != 0) {
                int i7 = next - 1;
                int i8 = iArr[i7];
                // Stored entries keep only bits above the old mask and the bucket number supplies
                // the rest; old mask 3, bucket 3 and stored 0x28 give 0x2B, which lands in bucket
                // 11 under new mask 15.
                int i9 = ((~i) & i8) | i6;
                int i10 = i9 & i5;
                int following = CollectionUtil.tableGet(createTable, i10);
                CollectionUtil.tableSet(createTable, i10, next);
                // Prepends the entry to its new bucket, storing bits above the new mask and a link
                // to the previous head.
                iArr[i7] = ((~i5) & i9) | (following & i5);
                // Uses the old link saved in i8, since the entry was just rewritten.
                next = i8 & i;
            }
        }
        this.table = createTable;
        // Stores log2 of i2, e.g. 4 for 16 buckets, keeping the modification count above it.
        this.metadata = (this.metadata & (~31)) | ((32 - Integer.numberOfLeadingZeros(i5)) & 31);
        return i5;
    }

    @Override // java.util.Map, java.util.AbstractMap
    @CheckForNull
    public final Object put(Object obj, Object obj2) {
        if (isUninitialized()) {
            Preconditions2.checkState(isUninitialized(), "Arrays already allocated");
            int i = this.metadata;
            // With the default expected size 8, max is 9, which rounds up to 16 buckets; the
            // arrays get exactly the expected size.
            int max = Math.max(i + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > (int) (double) highestOneBit) {
                highestOneBit += highestOneBit;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int max2 = Math.max(4, highestOneBit);
            this.table = CollectionUtil.createTable(max2);
            this.metadata = (this.metadata & (~31)) | ((32 - Integer.numberOfLeadingZeros(max2 - 1)) & 31);
            this.entries = new int[i];
            this.keys = new Object[i];
            this.values = new Object[i];
        }
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            // Once a delegate exists every put goes to it; allocation is skipped then because
            // table is not null.
            return delegateMap.put(obj, obj2);
        }
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] object = this.keys;
        object.getClass();
        Object[] object2 = this.values;
        object2.getClass();
        int i2 = this.elementCount;
        int i3 = i2 + 1;
        int hash = Preconditions2.smearedHash(obj);
        int hashMask = hashMask();
        int i4 = hash & hashMask;
        Object obj3 = this.table;
        obj3.getClass();
        int next = CollectionUtil.tableGet(obj3, i4);
        // Empty bucket: the new slot becomes its head unless the count would exceed the mask, in
        // which case the resize places it.
        if (next == 0) {
            if (i3 <= hashMask) {
                Object obj4 = this.table;
                obj4.getClass();
                CollectionUtil.tableSet(obj4, i4, i3);
            } else {
                // Tables with mask under 32 grow fourfold, larger ones double; mask 15 receiving a
                // 16th entry goes to 64 buckets.
                int i5 = hashMask < 32 ? 4 : 2;
                hashMask = resizeTable(hashMask, (hashMask + 1) * i5, hash, i2);
            }
        } else {
            int i6 = ~hashMask;
            int i7 = hash & i6;
            int i8 = 0;
            int i9;
            int i10;
            do {
                i9 = next - 1;
                i10 = iArr[i9];
                // Existing key: the value is replaced in place and the old one returned, with
                // count and modification count unchanged.
                if ((i10 & i6) == i7 && Preconditions2.equal(obj, object[i9])) {
                    Object obj6 = object2[i9];
                    object2[i9] = obj2;
                    return obj6;
                }
                next = i10 & hashMask;
                // i8 counts entries walked, so a chain already nine long triggers the switch
                // below.
                i8++;
            } while (next != 0);
            // Too many collisions in one bucket: switch to a LinkedHashMap delegate.
            if (i8 >= 9) {
                int hashMask2 = hashMask() + 1;
                // Sized to the bucket count with load factor 1.0; copying in slot order makes the
                // delegate iterate in the same order, and the -1 stop marker means an empty map
                // copies nothing.
                HashMap hashMap = new LinkedHashMap(hashMask2, 1.0f);
                int i12 = !isEmpty() ? 0 : -1;
                while (i12 >= 0) {
                    Object[] object3 = this.keys;
                    object3.getClass();
                    Object obj5 = object3[i12];
                    Object[] object4 = this.values;
                    object4.getClass();
                    hashMap.put(obj5, object4[i12]);
                    i12++;
                    if (i12 >= this.elementCount) {
                        i12 = -1;
                    }
                }
                this.table = hashMap;
                // With the arrays dropped and table holding a Map, getDelegateMap returns it for
                // every later call.
                this.entries = null;
                this.keys = null;
                this.values = null;
                incrementModCount();
                return hashMap.put(obj, obj2);
            }
            if (i3 <= hashMask) {
                // The walk stopped at the chain's tail, so the new slot's 1-based link is appended
                // there while the tail keeps its hash bits.
                iArr[i9] = (i3 & hashMask) | (i10 & i6);
            } else {
                int i13 = hashMask < 32 ? 4 : 2;
                hashMask = resizeTable(hashMask, (hashMask + 1) * i13, hash, i2);
            }
        }
        int length = this.entries.length;
        if (i3 > length) {
            // Grows by half (at least 1), made odd and capped: length 8 becomes 13.
            int min2 = Math.min(1073741823, (length + Math.max(1, length >>> 1)) | 1);
            if (min2 != length) {
                int[] iArr2 = this.entries;
                iArr2.getClass();
                this.entries = Arrays.copyOf(iArr2, min2);
                Object[] object5 = this.keys;
                object5.getClass();
                this.keys = Arrays.copyOf(object5, min2);
                Object[] object6 = this.values;
                object6.getClass();
                this.values = Arrays.copyOf(object6, min2);
            }
        }
        // The new entry is a chain tail: hash bits above the possibly resized mask with a zero
        // link.
        int i14 = hash & (~hashMask);
        int[] iArr3 = this.entries;
        iArr3.getClass();
        iArr3[i2] = i14;
        Object[] object7 = this.keys;
        object7.getClass();
        object7[i2] = obj;
        Object[] object8 = this.values;
        object8.getClass();
        object8[i2] = obj2;
        this.elementCount = i3;
        incrementModCount();
        return null;
    }

    @CheckForNull
    public final Map getDelegateMap() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    @Override // java.util.Map, java.util.AbstractMap
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Map delegateMap = getDelegateMap();
        if (delegateMap != null) {
            return delegateMap.remove(obj);
        }
        Object removeHelper = removeHelper(obj);
        // An absent key maps to null, as Map.remove requires.
        if (removeHelper == NOT_FOUND) {
            return null;
        }
        return removeHelper;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final int size() {
        Map delegateMap = getDelegateMap();
        return delegateMap != null ? delegateMap.size() : this.elementCount;
    }

    public static int indexOfKey(CompactHashMap map, Object key) {
        // Slot index of the key in compact mode, or -1.
        return map.indexOf(key);
    }
}
