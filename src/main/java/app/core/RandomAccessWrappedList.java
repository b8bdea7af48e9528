/*
 * Adds only the RandomAccess marker to WrappedList, so code that checks for it may use indexed
 * loops over this view of a multimap's values.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

/** A {@link WrappedList} over a list with fast indexed access, keeping the RandomAccess marker. */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(MapBasedMultimap owner, Object collectionKey, List list, WrappedCollection ancestor) {
        super(owner, collectionKey, list, ancestor);
    }
}
