package app.core;

/** A {@link PolicyState} whose methods all throw. */
public final class NullSchemaInfo implements PolicyState {
    @Override
    public final MessageLiteOrBuilder getStatus() {
        // Throwing null raises NullPointerException, so every method here fails.
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
