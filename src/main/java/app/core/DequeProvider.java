/*
 * Supplier that returns a new, empty ArrayDeque on every call.
 */
package app.core;

import java.util.ArrayDeque;

public final class DequeProvider implements Supplier {

    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}
