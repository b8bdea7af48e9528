/*
 * Stateless singleton supplier that returns the value held by the shared lazy JSON holder on each
 * call.
 */
package app.core;

public final class ConfigProvider implements ValueSupplier6 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        FlagCache manager = Constants2.flagCache;
        return LazyJsonHolder.instance.get().getValue();
    }
}
