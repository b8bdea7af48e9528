package app.core;

/** Stand-in for the Mobile Ads SDK's handle on the app's persisted settings: it keeps them. */
public final class StorageHandle {
    public final StorageSettings settings;

    public StorageHandle(StorageSettings settings) {
        this.settings = settings;
    }
}
