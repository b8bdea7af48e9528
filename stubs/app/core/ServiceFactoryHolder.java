package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ServiceFactoryHolder implements ClientListener, Provider2 {
    public ServiceFactoryHolder(Object... dependencies) {}

    @Override
    public ServiceFactory get() {
        return null;
    }
}
