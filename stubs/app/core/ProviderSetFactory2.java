package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ProviderSetFactory2 implements Provider5, ValueProvider {
    public ProviderSetFactory2(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
