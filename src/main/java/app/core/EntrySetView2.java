/*
 * Presents a fixed-count set of map entries backed by an array. Iteration, list iteration and
 * array copying all go through the list view. Membership is checked against the owning
 * bidirectional map rather than by scanning the array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView2 extends HashUtil {
    public final transient Object[] entries;
    public final transient ImmutableBiMap map;
    public final transient int length;

    /**
     * size reports the stored length, not the array's length.
     */
    public EntrySetView2(ImmutableBiMap frozenMap, Object[] objArr, int i) {
        this.map = frozenMap;
        this.entries = objArr;
        this.length = i;
    }

    public final java.util.ListIterator listIterator2() {
        return listView().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return listView().listIterator(0);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key: with k mapped to 3, (k,3) is contained and (k,4) or (k,null) is not.
            if (!(value == null || !value.equals(this.map.get(key)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return listView().copyIntoArray(objArr, i);
    }

    @Override
    public final PipelineList asList() {
        // Each call wraps this set in a new EntryListView.
        return new EntryListView(this);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
