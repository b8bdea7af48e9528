/*
 * Builds a new ContentUrlOptOutListener on each get call, from the storage settings the provider
 * supplies.
 */
package app.core;

public final class ContentUrlOptOutSupplier implements ClientListener {
    public final Provider5 provider;

    public ContentUrlOptOutSupplier(Provider5 provider) {
        super();
        this.provider = provider;
    }

    @Override  // app.core.ClientListener
    public final Object get() {
        // The provider must be a StorageSettingsProvider, or this cast throws.
        StorageSettings settings = ((StorageSettingsProvider)this.provider).get();
        return new ContentUrlOptOutListener(settings);
    }
}
