/*
 * Every get() wraps a freshly fetched ProviderSource value in a new ProviderInstance.
 */
package app.core;

public final class ProviderAdapter2 implements Provider5 {
    public final ProviderSource provider;

    public ProviderAdapter2(ProviderSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderInstance(provider.get());
    }
}
