/*
 * subList takes a single capacity argument, so it overloads List's two-index subList rather than
 * replacing it; isMutable tells whether writes are still allowed.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field of a lite message: a list that is mutable until its message is built. */
public interface FieldSet extends List, RandomAccess {
    boolean isMutable();

    /** A mutable copy with room for capacity elements. */
    FieldSet subList(int capacity);
}
