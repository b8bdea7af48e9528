package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class CookieSyncTaskFactory implements ClientListener, Provider2 {
    public CookieSyncTaskFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
