package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the result listener of an ad task; it
// holds no listener and provides nothing.
public final class ListenerProvider implements Provider2, ValueProvider {
    public final ListenerProvider listenerHolder = this;
    public ResultListener3 listener;

    public ListenerProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
