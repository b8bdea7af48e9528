package app.core;

/**
 * Maps time to itself.
 */
public final class IdentityTransform implements LongTransform {

    @Override
    public final long transform(long timeMs) {
        // Returns the input unchanged, for example 1500 gives 1500.
        return timeMs;
    }
}
