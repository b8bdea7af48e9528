/*
 * Shared supplier whose get returns the current value of the config held by
 * ConfigHolder14.instance, read again on each call.
 */
package app.core;

public final class DefaultConfigProvider implements ValueSupplier6 {
    public static final DefaultConfigProvider instance = new DefaultConfigProvider();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.cache;
        return ConfigHolder14.instance.getConfig().currentValue();
    }
}
