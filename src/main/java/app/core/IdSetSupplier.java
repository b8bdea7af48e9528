/*
 * Returns a new StatusError built from three fixed codes on each get call.
 */
package app.core;

public final class IdSetSupplier implements ClientListener {
    @Override
    public final Object get() {
        return new StatusError(1001, 1002, 1003);
    }
}
