package app.core;

/**
 * Returns a new SettingsListener on every call; nothing is cached.
 */
public final class ProviderFactory4 implements Supplier {
    @Override
    public final Object get() {
        return new SettingsListener();
    }
}
