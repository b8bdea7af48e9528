package app.core;

/**
 * The shared INSTANCE builds its delegate once in the constructor, and get() casts the delegate's
 * value to Availability.
 */
public final class LazyProvider4 implements ValueSource {
    public final ValueSource delegate;

    public static final LazyProvider4 INSTANCE = new LazyProvider4();

    public LazyProvider4() {
        PixieFlagsProvider pixieFlagsProvider = new PixieFlagsProvider(new PixieFlags());
        this.delegate = Preconditions2.memoize(pixieFlagsProvider);
    }

    @Override
    public final Availability get() {
        return (Availability) this.delegate.get();
    }
}
