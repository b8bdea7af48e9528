/*
 * Supplier whose get reads the owner's elseSet field at call time rather than caching it at
 * construction.
 */
package app.core;

public final class MetadataSupplier implements ClientListener {

    public final SettingsHolder4 owner;

    public MetadataSupplier(SettingsHolder4 settingsHolder) {
        this.owner = settingsHolder;
    }

    @Override
    public final Object get() {
        return this.owner.elseSet;
    }
}
