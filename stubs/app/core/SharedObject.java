package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SharedObject implements ClientListener, Provider2 {
    public SharedObject(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
