/*
 * ensureMutable throws UnsupportedOperationException whenever the public isMutable flag, true at
 * construction, has been set to false.
 */
package app.core;

import java.util.AbstractList;

/** Base of a repeated-field list: mutable until isMutable is cleared, after which changes throw. */
public abstract class MutableListBase extends AbstractList {
    public boolean isMutable = true;

    public boolean isMutable() {
        return isMutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
