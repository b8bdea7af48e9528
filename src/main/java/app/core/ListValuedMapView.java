/*
 * Read view over a map whose values are lists, in which any null key is hidden. Lookups and key
 * checks treat null as absent. The key set is filtered with NonNullPredicate, and entries are
 * mapped through EntryListFunction. Size and emptiness correct the inherited counts for one
 * possible null key.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view of a {@code Map<Object, List<Object>>} instance, in which {@code null} keys are absent.
 */
public final class ListValuedMapView extends ForwardingMap {
    public final Map backingMap;

    public ListValuedMapView(Map me) {
        this.backingMap = me;
    }

    @Override
    public final boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Scans the items produced by wrapping the entry-set iterator. A null argument is matched
        // by identity, and anything else by equals.
        Iterator iterator = entrySet().iterator();
        IteratorBase elements = new WrappingIterator(iterator);
        if (value == null) {
            while (elements.hasNext()) {
                if (elements.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (elements.hasNext()) {
            if (value.equals(elements.next())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return CollectionUtil.transform(backingMap.entrySet(), EntryListFunction.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && PlainCollections.equalsImpl(this, obj);
    }

    @Override
    public final Object get(Object o) {
        // A null key returns null without consulting the backing map. Other values are cast to
        // List, so a non-list value throws.
        return o == null ? null : (List) backingMap.get(o);
    }

    @Override
    public final int hashCode() {
        return CollectionUtil.hashOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        // Empty also when the only entry is the null key. For example, a backing map holding just
        // null→[a] reports empty.
        return backingMap.isEmpty()
                || super.size() == 1 && super.containsKey(null);
    }

    @Override
    public final Set keySet() {
        return CollectionUtil.transform(this.backingMap.keySet(), NonNullPredicate.INSTANCE);
    }

    @Override
    public final int size() {
        // Subtracts one when the inherited containsKey reports a null key. For example, an
        // inherited count of 3 with a null key gives 2.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Object getValue() {
        // The backing map itself is returned, not a copy.
        return backingMap;
    }
}
