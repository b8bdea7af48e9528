package app.core;

public final class SettingsHolder3 implements ValueSupplier {
    public static final SettingsHolder3 instance = new SettingsHolder3();

    public final ValueSupplier delegate;

    public SettingsHolder3() {
        FlagSetImpl supplier = new FlagSetImpl();
        InstanceSupplier memoizer = new InstanceSupplier(supplier);
        this.delegate = Preconditions2.memoize(memoizer);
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
