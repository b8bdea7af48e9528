package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class FinalFlowFactory implements Provider2, ClientListener {
    public FinalFlowFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
