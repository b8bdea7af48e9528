/*
 * An ArrayList that always reports itself modifiable. Its copies are new instances sized to the
 * requested capacity and filled with the current elements in the same order.
 */
package app.core;

import java.util.ArrayList;

/** A growable list of a repeated string field's values, copied in when the field is first changed. */
public final class GrowableStringList extends ArrayList implements GrowableList {
    public GrowableStringList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public boolean isModifiable() {
        return true;
    }

    @Override
    public GrowableList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size could not hold every element, so it is rejected before
        // anything is copied.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        GrowableStringList copy = new GrowableStringList(capacity);
        copy.addAll(this);
        return copy;
    }
}
