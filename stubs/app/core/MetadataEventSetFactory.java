package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class MetadataEventSetFactory implements Provider2, ValueProvider {
    public MetadataEventSetFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
