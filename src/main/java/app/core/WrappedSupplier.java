/*
 * Supplier that, on every get, builds a new GestureListener from the object the wrapped provider
 * returns.
 */
package app.core;

public final class WrappedSupplier implements ClientListener {
    public final Provider5 instance;
    @Override public final Object get(){ return new GestureListener((ConfigOwner)instance.get()); }

    public WrappedSupplier(Provider5 delegate){
        this.instance = delegate;
    }
}
