/*
 * Live collection view of the values stored under one key in a map-based multimap. Every change
 * goes to the delegate and keeps the multimap's total size in step. The key enters the map when
 * its collection goes from empty to non-empty, and leaves it when the collection empties. A view
 * can nest under a parent, in which case map updates go through the root and a replaced parent
 * delegate makes the child throw. Most reads and writes call refreshIfStale first.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class WrappedCollection extends AbstractCollection {
    public final Object key;
    public Collection delegate;
    /**
     * Enclosing view, or null for a root view that works on the map directly.
     */
    @CheckForNull
    public final WrappedCollection parent;
    /**
     * The parent's delegate as seen at construction; refreshIfStale compares against it to detect
     * replacement.
     */
    @CheckForNull
    public final Collection parentDelegate;
    public final MapBasedMultimap owner;

    public WrappedCollection(MapBasedMultimap owner, Object key, Collection delegate, WrappedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    public final boolean add(Object value) {
        this.refreshIfStale();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            // One added element raises the multimap total by one, and the key goes back into the
            // map only when this was the first value.
            owner.size++;
            if (wasEmpty) {
                this.addToMap();
            }
        }

        return changed;
    }

    public final boolean addAll(Collection collection) {
        // An empty argument returns false without touching counts or the map.
        if (collection.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.addAll(collection);
            if (changed) {
                int newSize = this.delegate.size();
                // Adjusts the total by the real change, not the argument's size, since the
                // delegate may reject elements. Example: 2 values before and 5 after grow the
                // total by 3.
                owner.size = newSize - oldSize + owner.size;
                if (oldSize == 0) {
                    this.addToMap();
                }
            }

            return changed;
        }
    }

    /**
     * Only the root view edits the map, dropping the key once its delegate is empty.
     */
    public final void removeIfEmpty() {
        if (this.parent != null) {
            this.parent.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            owner.map.remove(this.key);
        }

    }

    public final void clear() {
        // size() refreshes first, so oldSize is the current count.
        int oldSize = this.size();
        if (oldSize != 0) {
            this.delegate.clear();
            owner.size -= oldSize;
            this.removeIfEmpty();
        }
    }

    public final boolean contains(@CheckForNull Object o) {
        this.refreshIfStale();
        return this.delegate.contains(o);
    }

    public final boolean containsAll(Collection c) {
        this.refreshIfStale();
        return this.delegate.containsAll(c);
    }

    public final boolean equals(@CheckForNull Object object) {
        if (object != this) {
            this.refreshIfStale();
            return this.delegate.equals(object);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        this.refreshIfStale();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        this.refreshIfStale();
        return new WrappedIterator(this);
    }

    public final boolean remove(@CheckForNull Object o) {
        this.refreshIfStale();
        boolean changed = this.delegate.remove(o);
        if (changed) {
            owner.size--;
            this.removeIfEmpty();
        }

        return changed;
    }

    public final boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.removeAll(c);
            if (changed) {
                int newSize = this.delegate.size();
                owner.size = newSize - oldSize + owner.size;
                this.removeIfEmpty();
            }

            return changed;
        }
    }

    public final boolean retainAll(Collection c) {
        // A null argument throws NullPointerException before anything changes.
        if (c == null) {
            throw null;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.retainAll(c);
            if (changed) {
                int newSize = this.delegate.size();
                owner.size = newSize - oldSize + owner.size;
                this.removeIfEmpty();
            }

            return changed;
        }
    }

    public final int size() {
        this.refreshIfStale();
        return this.delegate.size();
    }

    public final String toString() {
        this.refreshIfStale();
        return this.delegate.toString();
    }

    public final void addToMap() {
        if (this.parent != null) {
            this.parent.addToMap();
        } else {
            // Registers the delegate itself, so the map and this view share one collection.
            owner.map.put(this.key, this.delegate);
        }

    }

    public final void refreshIfStale() {
        if (this.parent != null) {
            this.parent.refreshIfStale();
            // A child becomes invalid once its parent's delegate has been replaced after the child
            // was built.
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            // An empty root may hold a collection that was dropped from the map; if the map now
            // has a newer one for the key, this view switches to it.
            Collection newDelegate = (Collection) owner.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }

    }
}
