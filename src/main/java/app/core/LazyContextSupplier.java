/*
 * A stateless ValueFactory whose get returns the value held by the shared LazyJsonHolder instance
 * at the moment of the call.
 */
package app.core;

public final class LazyContextSupplier implements ValueFactory {
    public static final LazyContextSupplier INSTANCE = new LazyContextSupplier();

    @Override
    public final Object get() {
        ConfigHolder holder = ConfigHolder.defaultHolder;
        return LazyJsonHolder.instance.get().value();
    }
}
