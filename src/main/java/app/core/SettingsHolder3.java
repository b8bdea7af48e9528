package app.core;

/**
 * Hands out one FlagSet for the process: the supplier of the fixed FlagSetImpl is memoized, so
 * every get() returns the same instance.
 */
public final class SettingsHolder3 implements Supplier3 {
    public static final SettingsHolder3 instance = new SettingsHolder3();

    public final Supplier3 delegate;

    public SettingsHolder3() {
        FlagSetImpl supplier = new FlagSetImpl();
        // Stands for the library's "supplier of an instance": it always returns supplier.
        Supplier3 memoizer = () -> supplier;
        this.delegate = OnceSuppliers.memoize(memoizer);
    }

    public static boolean ensureInitialized() {
        instance.get().isEnabled();
        return true;
    }

    @Override
    public final FlagSet get() {
        return (FlagSet) delegate.get();
    }
}
