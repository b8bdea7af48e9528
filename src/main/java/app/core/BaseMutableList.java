/*
 * checkMutable is the guard a mutating method calls first, throwing UnsupportedOperationException
 * whenever isMutable is false.
 */
package app.core;

import java.util.AbstractList;

/** A list that can be frozen: once isMutable is false, every change throws. */
public abstract class BaseMutableList extends AbstractList {
    public boolean isMutable = true;

    public final void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
