package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class MainFlowFactory implements Provider2, ClientListener {
    public MainFlowFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
