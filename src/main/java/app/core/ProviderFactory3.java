/*
 * Supplier that returns a new ProviderInstance on every get call.
 */
package app.core;

public final class ProviderFactory3 implements ClientListener {
    @Override
    public final Object get() {
        return new ProviderInstance();
    }
}
