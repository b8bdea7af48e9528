package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class SetListenerProvider implements ClientListener, Provider2 {
    public final SetListener listener = new SetListener();

    public SetListenerProvider(Object... dependencies) {}

    @Override
    public SetListener get() {
        return listener;
    }
}
