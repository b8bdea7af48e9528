/*
 * Extends the raw List with a flag for whether it may still be changed, and with a copy method
 * that always yields another GrowableList.
 */
package app.core;

import java.util.List;

/** A repeated field's list (a lite proto ProtobufList): it tells whether it may still be changed. */
public interface GrowableList extends List {
    boolean isModifiable();

    /** A modifiable copy holding the same elements, with room for capacity of them. */
    GrowableList mutableCopyWithCapacity(int capacity);
}
