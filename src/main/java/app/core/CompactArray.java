/*
 * Gives LongSparseArray a public name in this package, passing only the initial capacity through
 * to it.
 */
package app.core;

import android.util.LongSparseArray;

/** A map from long keys to values kept in sorted arrays. */
public final class CompactArray<E> extends LongSparseArray<E> {
    public CompactArray(int initialCapacity) {
        super(initialCapacity);
    }
}
