/*
 * Shared supplier whose get always returns the boxed Integer -1.
 */
package app.core;

public final class MinusOneValue implements ValueSupplier4 {
    public static final MinusOneValue instance = new MinusOneValue();

    @Override
    public final Object get() {
        return -1;
    }
}
