/*
 * Base for a set view whose size, isEmpty and clear go to the map field of EntrySetView, reached
 * by casting this, so a subclass that is not an EntrySetView fails those calls with
 * ClassCastException. removeAll and retainAll reject a null collection. They first try the general
 * path and, on UnsupportedOperationException, fall back: removeAll removes through an iterator,
 * and retainAll collects the keys of matching entries and retains them in the map's key set.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MapBackedSet extends ForwardingCollection {
    @Override
    public final boolean isEmpty() {
        return ((EntrySetView) this).map.isEmpty();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object object);

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            if (collection == null) {
                throw new NullPointerException();
            }
            return CollectionUtil.removeAllFromCollection(this, collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback that removes elements one at a time, driven by the argument's iterator.
            return CollectionUtil.removeAllFromIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw new NullPointerException();
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the HashSet to hold all elements under the default 0.75 load factor without
            // rehashing. Example: 2 gives 3, 100 gives ceil(133.33) = 134, and sizes from 2^30 up
            // give Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                ArgumentChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries this set contains contribute keys, so retaining those keys in the
                // map's key set removes every other mapping.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return ((EntrySetView) this).map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final void clear() {
        ((EntrySetView) this).map.clear();
    }

    @Override
    public final int size() {
        return ((EntrySetView) this).map.size();
    }
}
