package app.core;

public final class SingletonProvider implements ValueSupplier6 {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure Constants2 is initialized.
        FlagCache instance = Constants2.flagsInstanceProvider;
        // A fresh properties value is fetched and converted on every call.
        return LazyJsonHolder.propertiesProvider.get().toValue();
    }
}
