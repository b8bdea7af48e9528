package app.core;

public final class ConstantSupplier4 implements ValueSupplier6 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ConstantSupplier4 INSTANCE = new ConstantSupplier4();

    @Override
    public final Object get() {
        // Reading the holder ensures its class is initialized first.
        DisplayManagerServices.Source holder = DisplayManagerServices.serviceSource;
        return DisplayManagerServices.serviceSource.getService().zzb();
    }
}
