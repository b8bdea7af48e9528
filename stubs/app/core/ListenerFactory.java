package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ListenerFactory implements Provider2, ValueProvider {
    /** The connection the ad views are made for; none here. */
    public ConnectionInfo connectionInfo;

    public ListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
