package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the render graph's default signal; it provides nothing.
public final class DefaultSignalFactory implements ClientListener {
    public DefaultSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
