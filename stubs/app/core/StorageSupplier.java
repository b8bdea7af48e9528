package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class StorageSupplier implements ClientListener, Provider2 {
    /** The module the storage is read from. */
    public static final class Module {
        public Object storage;
    }

    public final Module source = new Module();

    public StorageSupplier(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
