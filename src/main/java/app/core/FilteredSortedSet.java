/*
 * Sorted view over an underlying sorted set that exposes only the elements the filter accepts.
 * headSet, subSet and tailSet take the matching range of the backing set and wrap it with the same
 * filter, so they stay views of it. first scans forward from the lowest element, while last walks
 * down from the highest.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
public FilteredSortedSet(SortedSet set, ObjectFilter ObjectFilter) {
    super(set, ObjectFilter);
}

@Override
@CheckForNull
public final Comparator comparator() {
    return ((SortedSet) this.unfiltered).comparator();
}

@Override
public final Object first() {
    // Walks up in ascending order and returns the first match, or throws NoSuchElementException if
    // nothing matches.
    Iterator it = this.unfiltered.iterator();
    ObjectFilter ObjectFilter = this.predicate;
    if (it != null) {
        if (ObjectFilter != null) {
            while (it.hasNext()) {
                Object next = it.next();
                if (ObjectFilter.matches(next)) {
                    return next;
                }
            }
            throw new NoSuchElementException();
        }
        throw null;
    }
    throw null;
}

@Override
public final SortedSet headSet(Object obj) {
    return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
}

@Override
public final Object last() {
    SortedSet sortedSet = (SortedSet) this.unfiltered;
    // Takes the backing set's last element and, if the filter rejects it, narrows to the head set
    // strictly below it. When nothing matches, the set eventually becomes empty and SortedSet.last
    // throws NoSuchElementException.
    while (true) {
        Object last = sortedSet.last();
        if (this.predicate.matches(last)) {
            return last;
        }
        sortedSet = sortedSet.headSet(last);
    }
}

@Override
public final SortedSet subSet(Object obj, Object obj2) {
    return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
}

@Override
public final SortedSet tailSet(Object obj) {
    return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
}
}
