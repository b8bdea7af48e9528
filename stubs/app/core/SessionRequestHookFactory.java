package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SessionRequestHookFactory implements ClientListener, Provider2 {
    public SessionRequestHookFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
