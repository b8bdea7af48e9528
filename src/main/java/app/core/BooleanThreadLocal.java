/*
 * A thread-local whose value starts as Boolean.FALSE on every thread.
 */
package app.core;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
