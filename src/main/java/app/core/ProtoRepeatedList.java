/*
 * Keeps object elements in an ArrayList it is given and shares. Every write checks ensureMutable
 * from MutableListBase first and then bumps modCount, so iterators can fail fast. EMPTY has its
 * flag cleared at class load, so any write to it throws, and subList(int) builds a separate copy.
 */
package app.core;

import java.util.ArrayList;
import java.util.RandomAccess;

/** A repeated field of objects (messages, strings) of a lite message; EMPTY is the shared immutable empty one. */
public final class ProtoRepeatedList extends MutableListBase implements RandomAccess, MarkerInterface7 {
    public static final ProtoRepeatedList EMPTY = new ProtoRepeatedList(new ArrayList<>(0));

    static {
        // Runs in the static block straight after EMPTY is built, before any other code can reach
        // it.
        EMPTY.isMutable = false;
    }

    public final ArrayList<Object> elements;

    public ProtoRepeatedList(ArrayList<Object> elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        Object old = elements.set(index, element);
        modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object old = elements.remove(index);
        modCount++;
        return old;
    }

    @Override
    public ProtoRepeatedList subList(int capacity) {
        // A capacity below the current size is refused, so size 3 with capacity 2 throws
        // IllegalArgumentException; otherwise the elements go into a fresh ArrayList and this list
        // is left untouched.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtoRepeatedList(copy);
    }
}
