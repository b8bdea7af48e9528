/*
 * Supplies a new, empty ArrayDeque on every get call, never a shared one.
 */
package app.core;

import java.util.ArrayDeque;

public class ArrayDequeFactory implements Provider6 {
    @Override
    public Object get() {
        return new ArrayDeque<>();
    }
}
