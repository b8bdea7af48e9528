/*
 * A ListIterator lets the implementer step back with previous from its current place.
 */
package app.core;

import java.util.ListIterator;

/** Content that takes over the contents before it, walking the iterator backwards. */
public interface MergingContent {
    void absorbContents(ListIterator<DependencyNode3> contents);
}
