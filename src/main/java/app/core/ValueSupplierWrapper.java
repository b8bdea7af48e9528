/*
 * ClientListener whose get returns the SessionStore given at construction on every call.
 */
package app.core;

public final class ValueSupplierWrapper implements ClientListener {
    public final SessionStore delegate;

    public ValueSupplierWrapper(SessionStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return delegate;
    }
}
