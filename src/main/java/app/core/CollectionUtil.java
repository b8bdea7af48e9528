/*
 * Shared helpers for sets and for the compact hash map's bucket table. The table maps hash & mask
 * to a 1-based entry index, and entries chain to each other through the low mask bits of
 * entries[]. lookupIndex walks that chain and unlinks the match, but leaves the entry's slots in
 * entries, keys and values for the caller to handle. The set helpers give the equals, hashCode and
 * removeAll that every set view shares.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set and compact hash table helpers: the equality, hash and bulk removal every set view shares, a
 * filtered view, and the bucket table of the compact hash map (a byte, short or int array picked by
 * size, holding 1-based entry indexes, 0 for an empty bucket).
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A bucket table for the given bucket count, in the narrowest array its indexes fit. */
    public static Object createTable(int buckets) {
        // Example: 100 fails because it is not a power of two; 256 gives a byte[], 512 a short[],
        // and 131072 an int[].
        if (buckets < 2 || buckets > 1 << 30 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            // The mask reads the byte as unsigned, so stored values 128 to 255 do not come back
            // negative.
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            // The same unsigned read for short tables, covering values up to 65535.
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(Object table, int index, int entry) {
        // The narrowing casts keep the low bits, and tableGet's masks restore them, so a value
        // round-trips in every table width.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Finds the entry of the key (and of the value, when values is given), unlinks it from its
     * bucket chain and returns its index, or -1 when it is absent. Each entry keeps its hash bits
     * above the mask and the 1-based index of the next entry of its chain below it.
     */
    public static int lookupIndex(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        // Must use the same smeared hash as insertion, or the lookup probes a different bucket.
        int hash = Preconditions2.smearedHash(key);
        int bucket = hash & mask;
        int next = tableGet(table, bucket);
        if (next == 0) {
            return -1;
        }
        // Each entry keeps the hash bits above the mask, so most non-matching keys are rejected
        // before equals is called.
        int hashPrefix = hash & ~mask;
        // -1 means the match is the chain's head, which the table itself points to.
        int previous = -1;
        do {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == hashPrefix && Preconditions2.equal(key, keys[index])
                    && (values == null || Preconditions2.equal(value, values[index]))) {
                // The match's next link, or 0 if it was the last entry of its chain.
                int following = entry & mask;
                if (previous == -1) {
                    // A head match points the bucket at the follower; the bucket becomes empty
                    // when the follower is 0.
                    tableSet(table, bucket, following);
                } else {
                    // A later match keeps the predecessor's hash bits and gives it the match's
                    // next link; with mask 7, a predecessor 0x28 becomes 0x2B when the match
                    // linked to 3.
                    entries[previous] = (entries[previous] & ~mask) | (following & mask);
                }
                return index;
            }
            previous = index;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /** Set equality: the same size and every element of the other set contained. */
    public static boolean equalsImpl(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set other = (Set) object;
            try {
                // Equal size plus containsAll proves equality only between sets; if the other
                // set's elements cannot be compared and containsAll throws, the sets count as
                // unequal.
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /** The sum of the element hash codes, null counting 0. */
    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
            // The double complement leaves the value unchanged, and the sum wraps on overflow like
            // any int addition.
            hash = ~~hash;
        }
        return hash;
    }

    public static int hashOf(Set set) {
        return hashCodeImpl(set);
    }

    public static boolean removeAllFromIterator(Set set, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            // The |= keeps changed true once any removal succeeds, and every element is still
            // tried.
            changed |= set.remove(iterator.next());
        }
        return changed;
    }

    /** Removes through the smaller side: the set's own iterator when the collection is larger. */
    public static boolean removeAllFromCollection(Set set, Collection collection) {
        // Example: for a set of 3 and a Set of 100, it probes the larger collection 3 times
        // instead of removing 100 times; this is done only for a Set, whose contains is usually a
        // hash lookup.
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeAllFromIterator(set, collection.iterator());
    }

    /** A live view of the set holding only the elements the filter accepts. */
    public static Set transform(Set set, ObjectFilter filter) {
        return new FilteredSet(set, filter);
    }
}
