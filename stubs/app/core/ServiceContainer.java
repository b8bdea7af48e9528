package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the provider of the service's request handler.
public final class ServiceContainer {
    public final Provider5 provider;

    public ServiceContainer(Provider5 provider) {
        this.provider = provider;
    }
}
