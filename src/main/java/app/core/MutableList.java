/*
 * Declares two list operations on top of StreamReader2: a view of the list and a copy that takes a
 * capacity.
 */
package app.core;

import java.util.List;

/** A repeated string field whose elements may still be held as bytes until read. */
public interface MutableList extends StreamReader2 {
    List unmodifiableView();

    MutableList mutableCopyWithCapacity(int capacity);
}
