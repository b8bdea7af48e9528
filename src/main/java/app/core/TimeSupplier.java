package app.core;

/**
 * Returns the value read from the supplier of {@link Tracer}.
 */
public final class TimeSupplier implements ValueSupplier6 {

    public static final TimeSupplier INSTANCE = new TimeSupplier();

    @Override
    public Object get() {
        InitToken token = InitTokens.DEFAULT;
        return Tracer.instance.get().getMillis();
    }
}
