/*
 * Returns the adapterClassName field of its AdapterRequest, read again on every get() call.
 */
package app.core;

public final class FlagSupplier implements ClientListener {
    public final AdapterRequest source;

    @Override
    public final Object get() {
        return this.source.adapterClassName;
    }

    public FlagSupplier(AdapterRequest adapterRequest) {
        this.source = adapterRequest;
    }
}
