/*
 * Extends ArrayList to act as a LazyCollection, with its starting capacity chosen by the caller.
 */
package app.core;

import java.util.ArrayList;

/** The mutable list a repeated string field is copied into when it is merged. */
public final class LazyArrayList extends ArrayList implements LazyCollection {
    public LazyArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
