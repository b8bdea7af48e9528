package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SessionSourceProvider implements ClientListener, Provider2 {
    public Object getSource() {
        return null;
    }

    public SessionSourceProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
