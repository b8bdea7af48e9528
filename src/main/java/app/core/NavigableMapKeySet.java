/*
 * Navigable set of a MapBasedMultimap's keys, backed by a NavigableMap. ceiling, floor, higher and
 * lower delegate to the map's key methods. Each range or descending view wraps the matching
 * sub-map or descending map in a new instance with the same owner, so every view stays backed by
 * the same map. pollFirst and pollLast remove through the set's iterators rather than through the
 * map.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class NavigableMapKeySet extends SortedKeyView implements NavigableSet {
    /**
     * Kept so that every derived view can be built with the same owner multimap.
     */
    public final MapBasedMultimap owner3;

    public NavigableMapKeySet(MapBasedMultimap owner, NavigableMap map) {
        super(owner, (SortedMap)map);
        this.owner3 = owner;
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object e) {
        // Returns null when no key qualifies. With keys {1, 3, 5}, ceiling(2) is 3 and floor(2) is
        // 1.
        return ((NavigableMap)(SortedMap) this.map).ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the descending view, so the largest key comes first.
        return ((MultimapKeySet)this.descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        // Calling descendingSet on the result wraps the descending map's own descending map, which
        // gives ascending order again.
        return new NavigableMapKeySet(this.owner3, ((NavigableMap)(SortedMap) this.map).descendingMap());
    }

    @Override
    @CheckForNull
    public final Object floor(Object e) {
        return ((NavigableMap)(SortedMap) this.map).floorKey(e);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableMapKeySet(this.owner3, ((NavigableMap)(SortedMap) this.map).headMap(toElement, inclusive));
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The bounds follow the SortedSet rules: headSet excludes its bound, tailSet includes its
        // bound, and subSet includes the lower bound and excludes the upper. With keys {1, 3, 5},
        // subSet(1, 5) is {1, 3}.
        return this.headSet(toElement, false);
    }

    @Override
    @CheckForNull
    public final Object higher(Object e) {
        // These are the strict versions: with keys {1, 3, 5}, higher(3) is 5 and lower(3) is 1.
        return ((NavigableMap)(SortedMap) this.map).higherKey(e);
    }

    @Override
    @CheckForNull
    public final Object lower(Object e) {
        return ((NavigableMap)(SortedMap) this.map).lowerKey(e);
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        // Takes the first key from the iterator and removes it through that same iterator. An
        // empty set returns null and changes nothing.
        MapEntryIterator it = (MapEntryIterator)this.iterator();
        Object result;
        if (it.hasNext()) {
            result = it.next();
            it.remove();
        } else result = null;

        return result;
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        // Works like pollFirst but over the descending iterator, so the largest key is taken and
        // removed.
        MapEntryIterator it = (MapEntryIterator)this.descendingIterator();
        Object result;
        if (it.hasNext()) {
            result = it.next();
            it.remove();
        } else result = null;

        return result;
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableMapKeySet(this.owner3, ((NavigableMap)(SortedMap) this.map).subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return this.subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableMapKeySet(this.owner3, ((NavigableMap)(SortedMap) this.map).tailMap(fromElement, inclusive));
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return this.tailSet(fromElement, true);
    }

    @Override
    public final SortedMap backingMap() {
        // Returns the stored map as the sorted map that backs this view.
        return (NavigableMap)(SortedMap) this.map;
    }
}
