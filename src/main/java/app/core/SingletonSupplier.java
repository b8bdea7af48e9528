/*
 * Shared supplier that returns the current value of the config held by Constants2.instance on each
 * call.
 */
package app.core;

public final class SingletonSupplier implements ValueSupplier6 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override
    public final Object get() {
        ConfigFlag defaultFlag = ConfigFlags.DEFAULT;
        return Constants2.instance.getConfig().getValue();
    }
}
