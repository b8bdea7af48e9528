package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class AdEventSetWrapperFactory implements Provider2, ClientListener {
    public AdEventSetWrapperFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
