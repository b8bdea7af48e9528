package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of default values in the ad graphs; it provides nothing.
public final class DefaultProviders implements ClientListener {
    public static final DefaultProviders INSTANCE = new DefaultProviders();

    @Override
    public Object get() {
        return null;
    }
}
