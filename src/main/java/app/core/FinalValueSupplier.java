/*
 * Supplier whose get reads the ifSet field of the wrapped SettingsHolder4 on each call, not at
 * construction.
 */
package app.core;

public final class FinalValueSupplier implements ClientListener {
    public final SettingsHolder4 source;

    public FinalValueSupplier(SettingsHolder4 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.ifSet;
    }
}
