/*
 * Adapts an ArraySet to the IndexedMap interface by treating each element as both key and value.
 * Key and value lookups use the same index, put adds only the key, and the map-only operations
 * throw UnsupportedOperationException.
 */
package app.core;

import java.util.Map;

public class ListSetAdapter extends IndexedMap {
public ListSetAdapter(ArraySet h) {
    backing = h;
}

@Override
public int indexOfValue(Object o) {
    return backing.indexOf(o);
}

@Override
public void clearAll() {
    backing.clear();
}

@Override
public void put(Object o, Object o1) {
    backing.add(o);
}

@Override
public Map toMap() {
    throw new UnsupportedOperationException("not a map");
}

@Override
public void removeAt(int i) {
    backing.removeAt(i);
}

@Override
public Object getAt(int i, int i1) {
    // The key and value columns hold the same element, so the second index is ignored.
    return backing.elements[i];
}

@Override
public int getSize() {
    return backing.size;
}

@Override
public Object setValueAt(int i, Object Z) {
    throw new UnsupportedOperationException("not a map");
}

@Override
public int indexOfKey(Object o) {
    return backing.indexOf(o);
}

public final ArraySet backing;
}
