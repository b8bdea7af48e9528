package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class StorageFactory implements ClientListener, Provider2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
