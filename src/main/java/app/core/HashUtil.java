/*
 * Every static factory ends in construct. construct removes repeats by probing an open-addressing
 * table sized by chooseTableSize, then hands the unique elements, their hash sum, the table and
 * its mask to RegularImmutableList; zero or one element take fixed shortcuts instead. An instance
 * caches its list form in listCache the first time listView is called. equals rejects on differing
 * hash codes only when both sides report fast hash codes; otherwise it compares size and
 * membership against any Set.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * An immutable set (Guava's ImmutableSet): no nulls, iteration in insertion order, set equality;
 * the static methods build one and size its hash table.
 */
public abstract class HashUtil extends ImmutableCollectionBase2 implements Set {
    public static final int MAX_TABLE_SIZE = 1 << 30;
    public static final double DESIRED_LOAD_FACTOR = 0.7;
    /**
     * At or above this size, even the largest table cannot stay under the load factor, so
     * chooseTableSize returns MAX_TABLE_SIZE for such sizes instead of doubling further.
     */
    public static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    /**
     * Transient, so it is not serialized; listView refills it on demand.
     */
    @CheckForNull
    private transient PipelineList listCache;

    /** A table size, a power of two, that keeps the load under 0.7 for setSize elements. */
    public static int chooseTableSize(int setSize) {
        // The floor of 2 keeps setSize - 1 at 1 or more, so highestOneBit never sees zero. The
        // smallest table returned is 4: for 2, the start is 2, and 2 * 0.7 = 1.4 is below 2, so it
        // doubles.
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            // Starts at the smallest power of two at or above setSize, then doubles until 0.7 of
            // it reaches setSize. For 5: highestOneBit(4) << 1 = 8, and 5.6 >= 5, so 8. For 6: 8
            // gives 5.6 < 6, so 16.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Sizes of 2^30 or more cannot fit any table, so they fail instead of being given an
        // overfull one.
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    public static SetBuilder builder(int expectedSize) {
        return new SetBuilder(expectedSize);
    }

    /**
     * The six fixed arguments and the varargs are copied into one fresh array, which construct is
     * free to overwrite while it compacts the elements.
     */
    public static HashUtil of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        Object[] elements = new Object[6 + others.length];
        elements[0] = e1;
        elements[1] = e2;
        elements[2] = e3;
        elements[3] = e4;
        elements[4] = e5;
        elements[5] = e6;
        System.arraycopy(others, 0, elements, 6, others.length);
        return construct(elements.length, elements);
    }

    /** Builds a set of the first n elements, dropping repeats; the array may be reused. */
    public static HashUtil construct(int n, Object... elements) {
        // Zero and one element skip hashing altogether.
        switch (n) {
            case 0:
                return RegularImmutableList.EMPTY;
            case 1:
                return new SingletonImmutableSet(elements[0]);
            default:
                break;
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        // Because tableSize is a power of two, j & mask wraps any probe position into the table's
        // range.
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            int hash = element.hashCode();
            // Linear probing starts at the smeared hash and moves one slot at a time. It stops at
            // an empty slot, meaning a new element, or at an equal element, meaning a repeat. It
            // always finds an empty slot because the table is kept under 0.7 full.
            for (int j = smear(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    // Unique elements are packed to the front of the array in first-seen order,
                    // which gives the insertion-order iteration. hashCode adds only the hashes of
                    // unique elements, so it equals the sum that a Set's hash code requires.
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        // Clears the slots past the unique prefix, so the reused array keeps no references to
        // repeats.
        Arrays.fill(elements, uniques, n, null);
        // When every element is a repeat of the first, as in (a, a, a), the set is built as a
        // singleton.
        if (uniques == 1) {
            return new SingletonImmutableSet(elements[0]);
        }
        // Example: 20 elements with 3 unique ones. chooseTableSize(20) is 32 and
        // chooseTableSize(3) is 8, and 8 < 16, so construct reruns on the packed prefix of 3 with
        // an 8-slot table.
        if (chooseTableSize(uniques) < tableSize / 2) {
            // Many repeats: a smaller table fits.
            return construct(uniques, elements);
        }
        // The array is trimmed to the unique count; without repeats, and when it is exactly n
        // long, it is kept as is.
        Object[] uniqueElements = uniques < elements.length ? Arrays.copyOf(elements, uniques) : elements;
        return new RegularImmutableList(uniqueElements, hashCode, table, mask, uniques);
    }

    /** Spreads the bits of a hash code over the table. */
    public static int smear(int hashCode) {
        // Multiplies, rotates left by 15 and multiplies again. This mixes high bits into the low
        // bits, which are the only bits the mask keeps.
        return (int) (0x1b873593 * (long) Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    /** The elements as a list, built once. */
    public final PipelineList listView() {
        // Built lazily on the first call; later calls return the same cached list.
        PipelineList result = listCache;
        if (result == null) {
            result = asList();
            listCache = result;
        }
        return result;
    }

    /** A new list of the elements in iteration order. */
    public PipelineList asList() {
        return PipelineList.copyOf(toArray());
    }

    public int copyInto(Object[] dst, int offset) {
        return copyIntoArray(dst, offset);
    }

    /**
     * The base returns false, so the hash-code shortcut in equals applies only when both classes
     * override this to return true.
     */
    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public UnmodifiableIterator createIterator() {
        // Wraps iterator() so callers get an UnmodifiableIterator that forwards hasNext and next
        // to it.
        Iterator delegate = iterator();
        return new UnmodifiableIterator() {
            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public Object next() {
                return delegate.next();
            }
        };
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // Differing hash codes prove the sets unequal. They are compared only when both sides
        // compute them cheaply; otherwise the check is skipped.
        if (object instanceof HashUtil && isHashCodeFast() && ((HashUtil) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        // Equal size plus containing every element of the other means equal sets, whatever the
        // other Set's implementation is.
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        // The sum of element hashes follows the Set hash-code rule, which keeps hashCode
        // consistent with equals across Set implementations.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
