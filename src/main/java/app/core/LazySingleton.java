package app.core;

/**
 * A {@link Provider} that hands out the value of a wrapped provider.
 */

public final class LazySingleton implements Provider5 {

    public static final LazySingleton instance =
            new LazySingleton(

            );

    public final Provider5 provider;

    /**
     * Each construction builds a new factory and a new singleton provider.
     */
    public LazySingleton() {
        ProvidedValue factory = new ProvidedValue();

        Provider5 provider = new ProvidedValueProvider(factory);

        this.provider = OnceSuppliers.wrap(provider);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the wrapped provider yields a value that is not a
        // ProvidedValue.
        return (ProvidedValue) provider.get();
    }

}
