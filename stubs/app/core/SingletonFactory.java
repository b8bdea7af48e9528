package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SingletonFactory implements ValueProvider, ClientListener, Provider2 {
    public SingletonFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
