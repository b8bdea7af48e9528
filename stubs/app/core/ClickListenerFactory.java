package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ClickListenerFactory implements Provider2, ClientListener {
    public ClickListenerFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
