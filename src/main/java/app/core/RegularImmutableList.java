/*
 * Immutable hashed collection. elements holds the items in order and defines size. table is an
 * open-addressed hash table indexed through mask. The hash code is passed in at construction, so
 * hashCode is constant time. EMPTY uses one zero-length array for both elements and table.
 */
package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class RegularImmutableList extends HashUtil {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableList EMPTY = new RegularImmutableList(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * Slots hold elements or null, and a null slot ends a lookup probe.
     */
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    public RegularImmutableList(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        // Copies the first size elements into objArr starting at i and returns the next free
        // index. For example, size 3 at i=2 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Object[] objArr = this.table;
        if (obj != null) {
            // Null is never found, and an empty table returns false before any probe indexes a
            // zero-length array.
            if (objArr.length != 0) {
                // open-addressing probe over the hash table
                for (int smearedHash = Preconditions2.smearedHash(obj);; smearedHash++) {
                    // Linear probing starts at the smeared hash, steps by one and wraps with mask.
                    // The loop ends only on a null slot or a match, so the table must keep at
                    // least one empty slot.
                    smearedHash &= this.mask;
                    Object obj2 = objArr[smearedHash];
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final PipelineList asList() {
        // The list view covers only the first size slots of elements.
        return PipelineList.asImmutableList(this.elements, this.size);
    }

    @Override
    public final int getLength() {
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return listView().listIterator(0);
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        return listView().listIterator(0);
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }
}
