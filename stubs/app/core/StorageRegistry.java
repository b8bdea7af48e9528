package app.core;

/** Stand-in for the Mobile Ads SDK's registry of the app's storage state: storage is neither locked nor persistent. */
public final class StorageRegistry {
    public final StorageState state = new StorageState();

    public Object current() {
        return state;
    }
}
