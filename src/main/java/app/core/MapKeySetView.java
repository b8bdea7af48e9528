package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

import app.core.sw6;

/**
 * Membership and size come from the map, while iteration order comes from the list; both must hold
 * the same keys.
 */
public final class MapKeySetView
        extends KeySetBase {
    public final transient ImmutableMap map;
    public final transient sw6 list;

    public MapKeySetView(ImmutableMap map, sw6 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // A key mapped to null counts as absent.
        return map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final ImmutableListIterator this__2() {
        return list.listIterator(0);
    }

    @Override
    public final int try_(Object[] objectArray, int shift) {
        return list.try_(objectArray, 0);
    }

    @Override
    public final boolean break_() {
        throw null;
    }

    @Override
    public final sw6 goto_() {
        return list;
    }
}
