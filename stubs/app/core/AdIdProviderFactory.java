package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad id reader; it provides nothing.
public final class AdIdProviderFactory implements Provider5 {
    public AdIdProviderFactory(Object... dependencies) {}

    @Override
    public AdIdProvider get() {
        return null;
    }
}
