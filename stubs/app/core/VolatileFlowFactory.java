package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class VolatileFlowFactory implements Provider5, ValueProvider {
    public VolatileFlowFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
