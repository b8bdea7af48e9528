package app.core;

/** Stand-in for the Mobile Ads SDK's provider of the app's persisted settings: one in-memory store. */
public final class StorageSettingsProvider implements ClientListener {
    public final StorageSettings settings = new StoredSettings();

    @Override
    public StorageSettings get() {
        return settings;
    }

    public StorageSettings zzb() {
        return settings;
    }

    public StorageSettings provide() {
        return settings;
    }
}
