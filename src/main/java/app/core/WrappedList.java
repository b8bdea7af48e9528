/*
 * List view over one key's values in a map-based multimap. Most reads call refreshIfStale first.
 * Writes keep the multimap's total size in step, and they add or remove the key's map entry when
 * the list becomes non-empty or empty. Sublists share the same key and link to the outermost view.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList extends WrappedCollection implements List {
    public final MapBasedMultimap owner4;

    public WrappedList(MapBasedMultimap owner, Object collectionKey, List list, WrappedCollection ancestor) {
        super(owner, collectionKey, list, ancestor);
        this.owner4 = owner;
    }

    @Override
    public final void add(int index, Object element) {
        this.refreshIfStale();
        // Emptiness is checked before adding, because a first element means the key's list must be
        // added to the map.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        this.owner4.size++;
        if (wasEmpty) {
            this.addToMap();
        }

    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = ((List)this.delegate).addAll(index, collection);
            if (changed) {
                int newSize = this.delegate.size();
                // The total grows by the actual size change; 2 elements before and 5 after adds 3.
                this.owner4.size = this.owner4.size + (newSize - oldSize);
                if (oldSize == 0) {
                    this.addToMap();
                    return changed;
                }
            }

            return changed;
        }
    }

    @Override
    public final Object get(int index) {
        this.refreshIfStale();
        return ((List)this.delegate).get(index);
    }

    @Override
    public final int indexOf(@CheckForNull Object element) {
        this.refreshIfStale();
        return ((List)this.delegate).indexOf(element);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object element) {
        this.refreshIfStale();
        return ((List)this.delegate).lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        this.refreshIfStale();
        return new EmptyAwareListIterator(this);
    }

    @Override
    public final Object remove(int index) {
        this.refreshIfStale();
        Object removed = ((List)this.delegate).remove(index);
        // Each removal lowers the total by one, and removeIfEmpty then deals with a list that has
        // just become empty.
        this.owner4.size--;
        this.removeIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.refreshIfStale();
        // set leaves the size unchanged, so neither the count nor the map needs updating.
        return ((List)this.delegate).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        this.refreshIfStale();
        MapBasedMultimap owner = this.owner4;
        Object subKey = this.key;
        List subList = ((List)this.delegate).subList(fromIndex, toIndex);
        WrappedCollection ancestor = this.parent;
        // Sublists link to the outermost view, so nested sublists all share one ancestor rather
        // than forming a chain.
        if (ancestor == null) {
            ancestor = this;
        }

        // The wrapper is chosen to match whether the backing sublist implements RandomAccess.
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(owner, subKey, subList, ancestor)
                : new WrappedList(owner, subKey, subList, ancestor);
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.refreshIfStale();
        return new EmptyAwareListIterator(this, index);
    }
}
