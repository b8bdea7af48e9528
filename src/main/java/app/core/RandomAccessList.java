/*
 * A wrapped list that adds the RandomAccess marker, so callers can use indexed access. All other
 * behaviour comes from WrappedList.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(MapBasedMultimap mapBasedMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(mapBasedMultimap, obj, list, wrappedCollection);
    }
}
