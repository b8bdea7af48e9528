package app.core;

public final class LazyProvider2 implements ValueSupplier6 {
    public static final LazyProvider2 INSTANCE = new LazyProvider2();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.flagCache;
        return ConfigHolder14.instance.getConfig().create();
    }
}
