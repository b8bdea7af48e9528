package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph that keeps its
// context source; it provides nothing.
public final class ContextProviderHolder implements Provider2, ClientListener {
    public final Object contextSource;

    public ContextProviderHolder(Object contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public Object get() {
        return null;
    }
}
