package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ListenerFactory implements Provider2, ValueProvider {
    public ListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
