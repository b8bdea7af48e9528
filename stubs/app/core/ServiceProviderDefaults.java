package app.core;

// Stand-in for a Mobile Ads SDK internal: the shared provider of the ad service of the component registry; it provides nothing.
public final class ServiceProviderDefaults implements ClientListener, Provider2 {
    public static final ServiceProviderDefaults INSTANCE = new ServiceProviderDefaults();

    @Override
    public Object get() {
        return null;
    }
}
