package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ComponentLoaderProvider implements Provider2, ClientListener {
    public ComponentLoaderProvider(Object... dependencies) {}

    @Override
    public ComponentLoader get() {
        return null;
    }
}
