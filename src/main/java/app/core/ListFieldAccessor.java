/*
 * Manages list-typed fields that are read and written at raw offsets through UnsafeUtil.
 * newListCopy makes sure a field holds a list that can grow, writing any replacement back so later
 * reads see it. getList and copyField build on it. makeImmutable freezes a field at the end,
 * either swapping in an unmodifiable list or flushing a tracked list in place.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldAccessor extends ExtensionAccessor {

    /**
     * The class of an unmodifiable list. This is needed so that we can do run-time type checking.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list with room for size more elements. Example: a field holding an unmodifiable
     * 3-element list with size 10 gets a new ArrayList of capacity 13 that holds the same 3
     * elements. A plain modifiable list falls through every branch and is returned as is. The
     * field must not be null, because isEmpty is called on it first.
     */
    public static List<?> newListCopy(Object target, long offset, int size) {
        List<?> current = (List<?>) UnsafeUtil.getObject(target, offset);
        
        // An empty list is replaced by a fresh one of capacity size, whose kind follows the old
        // list's type.
        if (current.isEmpty()) {
            if (current instanceof MutableList) {
                current = new GrowableStringList(size);
            } else if (current instanceof AdsMarker
                    && current instanceof TrackedList) {
                current = ((TrackedList) current).slice(size);
            } else {
                current = new ArrayList(size);
            }
            UnsafeUtil.putObject(target, offset, current);
        } else if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
            ArrayList newList = new ArrayList(current.size() + size);
            newList.addAll(current);
            UnsafeUtil.putObject(target, offset, newList);
            current = newList;
        } else if (current instanceof ReadOnlyList) {
            // Copy a read-only list into a growable one.
            GrowableList mutableList = new GrowableStringList(current.size() + size);
            // The new list is empty, so inserting at its size copies every element of the
            // read-only list.
            mutableList.addAll(mutableList.size(), (ReadOnlyList) current);
            UnsafeUtil.putObject(target, offset, mutableList);
            current = mutableList;
        } else if ((current instanceof AdsMarker)
                && (current instanceof TrackedList)) {
            TrackedList immutableList = (TrackedList) current;
            // A modifiable tracked list is returned unchanged and is not copied.
            if (immutableList.isModifiable()) {
                return current;
            }
            // A frozen tracked list is sliced into a new one with room for its current elements
            // plus size.
            immutableList = immutableList.slice(current.size() + size);
            UnsafeUtil.putObject(target, offset, immutableList);
            current = immutableList;
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final List<?> getList(Object target, long offset) {
        // Asks for room for 10 more elements.
        return newListCopy(target, offset, 10);
    }

    @Override
    public final void copyField(Object target, Object origin, long offset) {
        List<Object> current =
                (List<Object>) UnsafeUtil.getObject(origin, offset);
        List effective =
                (List) ListFieldAccessor.newListCopy(target, offset, current.size());

        // dest is read after newListCopy, so an empty target has already been given a fresh empty
        // list. That list is then overwritten below by the origin's list itself.
        int dest = effective.size();
        int sourceSize = current.size();
        if (dest > 0 && sourceSize > 0) {
            effective.addAll(current);
        }

        // Example: target [a] and origin [b, c] leave the target holding [a, b, c]. An empty
        // target ends up sharing the origin's list object.
        UnsafeUtil.putObject(target, offset, dest > 0 ? effective : current);
    }

    @Override
    public final void makeImmutable(Object target, long offset) {
        List<?> current = (List<?>) UnsafeUtil.getObject(target, offset);
        List<?> immutableList;
        // Mutable lists are swapped for their view. Tracked lists stay in place, and modifiable ones
        // are flushed.
        if (current instanceof MutableList) {
            // A MutableList is replaced by its unmodifiable view, which is stored back below.
            immutableList = ((MutableList) current).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
            // Do nothing if the list is already immutable.
            return;
        } else if ((current instanceof AdsMarker)
                && (current instanceof TrackedList)) {
            final TrackedList trackList = (TrackedList) current;
            if (trackList.isModifiable()) {
                // Tracked lists are never replaced; a modifiable one is only flushed.
                trackList.flush();
            }
            return;
        } else {
            // Any other list is wrapped with Collections.unmodifiableList.
            immutableList = Collections.unmodifiableList(current);
        }
        UnsafeUtil.putObject(target, offset, immutableList);
    }
}
