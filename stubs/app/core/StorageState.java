package app.core;

/** Stand-in for the Mobile Ads SDK's state of the app's storage: not locked, not persistent. */
public final class StorageState {
    public boolean isStorageLocked() {
        return false;
    }

    public boolean isStoragePersistent() {
        return false;
    }
}
