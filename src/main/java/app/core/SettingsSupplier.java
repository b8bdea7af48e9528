/*
 * Shared supplier whose get() returns the result of build() on the object obtained from
 * LazyJsonHolder.INSTANCE.
 */
package app.core;

public final class SettingsSupplier implements ValueSupplier6 {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        FlagCache settingsMapStore = Constants2.flagCache;
        return LazyJsonHolder.INSTANCE.get().build();
    }
}
