/*
 * Returns a fresh KeyValuePair on every get call, never a shared one.
 */
package app.core;

public final class ObjectSupplier3 implements ClientListener {
    @Override
    public final Object get() {
        return new KeyValuePair();
    }
}
