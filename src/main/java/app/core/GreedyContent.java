/*
 * One callback receives a ListIterator over the contents, which the implementer may walk in either
 * direction.
 */
package app.core;

import java.util.ListIterator;

/** Content that takes the contents listed before it into itself (as a repeater does). */
public interface GreedyContent {
    void setContents(ListIterator<DependencyNode3> contents);
}
