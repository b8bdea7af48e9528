package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SessionStoreRendererFactory implements Provider2, ClientListener {
    public SessionStoreRendererFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
