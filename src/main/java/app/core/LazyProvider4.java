package app.core;

/**
 * The shared INSTANCE builds its delegate once in the constructor, and get() casts the delegate's
 * value to Availability.
 */
public final class LazyProvider4 implements ObjectSupplier {
    public final ObjectSupplier delegate;

    public static final LazyProvider4 INSTANCE = new LazyProvider4();

    public LazyProvider4() {
        PixieFlagsProvider pixieFlagsProvider = new PixieFlagsProvider(new PixieFlags());
        // The supplier always hands out the one flags object it was made with.
        this.delegate = pixieFlagsProvider;
    }

    @Override
    public final Availability get() {
        return (Availability) this.delegate.get();
    }
}
