/*
 * Sorted key set of a multimap, backed by a SortedMap. Ordering, first and last come from that
 * map. Head, sub and tail sets wrap the map's matching views, tied to the same multimap.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedKeyView extends MultimapKeySet implements SortedSet {

    public final MapBasedMultimap owner2;

    public SortedKeyView(MapBasedMultimap multimap, SortedMap submap) {
        super(multimap, submap);
        owner2 = multimap;
    }

    public SortedMap backingMap() {
        return (SortedMap) super.map;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        // A null comparator means the keys use their natural ordering.
        return backingMap().comparator();
    }

    @Override
    public final Object first() {
        // If the backing map is empty, first and last throw NoSuchElementException.
        return backingMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        // toElement is exclusive here. subSet includes from and excludes to, and tailSet includes
        // fromElement.
        return new SortedKeyView(owner2, backingMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return backingMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeyView(owner2, backingMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeyView(owner2, backingMap().tailMap(fromElement));
    }
}
