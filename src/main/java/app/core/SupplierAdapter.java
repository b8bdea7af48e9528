/*
 * On each call, returns the provider's value cast to PayloadHolder, failing through
 * checkNotNullProvided when it is null.
 */
package app.core;

public final class SupplierAdapter implements ClientListener {
    public final Provider5 provider;

    @Override // app.core.ClientListener
    public final Object get() {
        PayloadHolder payload = (PayloadHolder) this.provider.get();
        Preconditions2.checkNotNullProvided(payload);
        return payload;
    }

    public SupplierAdapter(Callable2 module, Provider5 provider) {
        this.provider = provider;
    }
}
