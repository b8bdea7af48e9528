/*
 * Exposes the current value field of a Scheduler through the provider-style get method.
 */
package app.core;

public final class ValueProviderAdapter implements ClientListener {
    public final Scheduler provider;

    public ValueProviderAdapter(Scheduler provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
