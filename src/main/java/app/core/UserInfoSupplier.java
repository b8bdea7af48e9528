package app.core;

public final class UserInfoSupplier implements ValueSupplier6 {

    public static final UserInfoSupplier INSTANCE = new UserInfoSupplier();

    public UserInfoSupplier() {
    }

    @Override
    public final Object get() {
        // Reads the shared context; the value itself is unused.
        SupplierContext context = SupplierContexts.current;
        return Boolean.valueOf(((FeatureGate) FeatureGateHolder.holder.provider.get()).isEnabled());
    }
}
