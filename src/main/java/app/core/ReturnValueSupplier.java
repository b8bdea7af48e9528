/*
 * Supplies the value from LazyJsonHolder's instance, cast to int and boxed as an Integer.
 */
package app.core;

public final class ReturnValueSupplier implements ValueSupplier6 {
    public static final ReturnValueSupplier INSTANCE = new ReturnValueSupplier();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.flagCache;
        return Integer.valueOf((int) LazyJsonHolder.instance.get().getValue());
    }
}
