package app.core;

/**
 * Supplies a fixed {@link IntTriple}.
 */
public final class StateFactory implements ClientListener {
    @Override
    public final Object get() {
        return new IntTriple(19, 20, 1008);
    }
}
