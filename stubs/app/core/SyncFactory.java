package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SyncFactory implements Provider2, ClientListener, ValueProvider {
    public SyncFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
