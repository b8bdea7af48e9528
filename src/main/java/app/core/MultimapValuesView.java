/*
 * Presents every value of a multimap as one live collection without copying. size and clear go
 * straight to the multimap, contains searches each key's value collection in turn, and iteration
 * is handed to a MultimapIterator.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MultimapValuesView extends AbstractCollection {
    public final AbstractMultimap multimap;

    public MultimapValuesView(AbstractMultimap multimap) {
        this.multimap = multimap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.multimap.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        // Stops at the first collection holding the value; a value found nowhere costs a scan of
        // every key's collection.
        for (Collection collection : (Collection<Collection>) this.multimap.getEntries().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration requires the multimap to be a MapBasedMultimap; any other AbstractMultimap
        // throws ClassCastException here.
        MapBasedMultimap mapMultimap = (MapBasedMultimap) this.multimap;
        Objects.requireNonNull(mapMultimap);
        return new MultimapIterator(mapMultimap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.multimap.size();
    }
}
