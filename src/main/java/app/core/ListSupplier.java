/*
 * Each get returns a new, separate ArrayList with initial capacity 2, so callers never share a
 * list.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplier for new ArrayList.
 */
public final class ListSupplier implements Serializable, ValueSupplier4 {

    @Override
    public Object get() {
        return new ArrayList(2);
    }
}
