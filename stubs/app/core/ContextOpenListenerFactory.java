package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ContextOpenListenerFactory implements ClientListener, Provider2 {
    public ContextOpenListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
