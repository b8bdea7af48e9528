// Stand-in for a Mobile Ads SDK internal: the provider of the ad's local storage; it supplies one AdStorage.
package app.core;

public final class StorageProvider implements Provider2 {
    public final AdStorage storage = new AdStorage();

    public StorageProvider(Object... dependencies) {
    }

    @Override
    public AdStorage get() {
        return storage;
    }
}
