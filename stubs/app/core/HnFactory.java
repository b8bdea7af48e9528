package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider that wraps another provider of the ad graph.
public final class HnFactory implements Provider2, ValueProvider {
    public final Object provider;

    public HnFactory(Object provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return null;
    }
}
