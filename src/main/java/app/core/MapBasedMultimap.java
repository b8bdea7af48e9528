/*
 * Multimap base that keeps each key's values in a collection held by a backing map. It tracks a
 * running count of all values in a field, so size returns without walking the map. Subclasses
 * supply collection creation and wrapping.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class MapBasedMultimap
        extends AbstractMultimap
        implements Serializable
{

    public final transient Map map;
    public transient int size;

    public MapBasedMultimap(Map map)
    {
        // The map must start empty because the count starts at zero and would otherwise disagree
        // with the map's contents.
        Preconditions2.checkArgument(map.isEmpty());
        this.map = map;
    }

    @Override
    public final void clear()
    {
        // Empties each value collection before dropping the entries, so collections referenced
        // elsewhere are emptied too. The count then resets to zero.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        size = 0;
    }

    public abstract Collection createCollection();

    public abstract Collection createEntryCollection(Object obj, Collection collection);

    public abstract Collection createEntryCollectionWrapper(Collection collection);

    @Override
    public final int size()
    {
        return size;
    }
}
