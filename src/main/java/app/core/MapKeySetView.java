/*
 * Set view whose membership and size come from the map, while iteration, array copies and the list
 * form come from the separate values list. contains checks map.get(object) != null, so a key
 * counts as present only if it maps to a non-null value.
 */
package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapKeySetView
        extends HashUtil {
    public final transient ImmutableMap map;
    public final transient ImmutableMapValues list;

    public MapKeySetView(ImmutableMap map, ImmutableMapValues list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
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
    public final UnmodifiableIterator createIterator() {
        return list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return list.copyIntoArray(dst, offset);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    @Override
    public final ImmutableMapValues asList() {
        return list;
    }
}
