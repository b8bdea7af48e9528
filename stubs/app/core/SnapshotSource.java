package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the ad view snapshot; it has none.
public final class SnapshotSource implements ClientListener, Provider2 {
    public Object data;

    public SnapshotSource(Object... dependencies) {}

    public Object load() {
        return data;
    }

    @Override
    public Object get() {
        return data;
    }
}
