package app.core;

/**
 * Provides an immediate future of a new {@link JsonResultConsumer}.
 */
public final class DeferredProvider implements ValueSource3 {
    @Override
    public final CallbackFuture zzb() {
        // The future is already complete and holds a new consumer on each call.
        return Preconditions2.immediateFuture(new JsonResultConsumer());
    }

    @Override
    public final int getCount() {
        return 52;
    }
}
