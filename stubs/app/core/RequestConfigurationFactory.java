package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class RequestConfigurationFactory implements Provider5, ValueProvider {
    public RequestConfigurationFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
