// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
package app.core;

public final class ProviderLookup2 implements Provider2, ClientListener, ValueProvider {
    public ProviderLookup2(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
