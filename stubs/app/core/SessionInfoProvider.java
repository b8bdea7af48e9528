package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SessionInfoProvider implements Provider2, ClientListener {
    public SessionInfoProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }

    public SessionInfo getSessionInfo() {
        return null;
    }
}
