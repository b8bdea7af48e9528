/*
 * Provider that returns the holder's doSet field, read at each get call.
 */
package app.core;

public final class EngineValueSupplier implements ClientListener {
    public final SettingsHolder source;

    @Override
    public final Object get() {
        return this.source.doSet;
    }

    public EngineValueSupplier(SettingsHolder source) {
        this.source = source;
    }
}
