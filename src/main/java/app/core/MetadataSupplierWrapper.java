/*
 * Each get casts the delegate to SupplierAdapter2, so any other delegate fails there, and wraps
 * its value in a new MetadataHolder.
 */
package app.core;

public final class MetadataSupplierWrapper implements ClientListener {
    public final Provider5 delegate;

    public MetadataSupplierWrapper(Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ResultHolder2 returnHolder = ((SupplierAdapter2) this.delegate).getValue();
        return new MetadataHolder(returnHolder);
    }
}
