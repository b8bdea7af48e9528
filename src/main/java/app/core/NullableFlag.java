/*
 * Records at construction whether a non-null AdRequest was passed, and answers getFuture with
 * PendingFutures.immediateFuture holding PrefetchBundleSetter.INSTANCE or null accordingly.
 */
package app.core;

public final class NullableFlag implements ValueSource3 {
    public final boolean present;

    public NullableFlag(AdRequest sp) {
        present = sp != null;
    }

    @Override
    public final CallbackFuture getFuture() {
        return PendingFutures.immediateFuture(present ? PrefetchBundleSetter.INSTANCE : null);
    }

    @Override
    public final int getCount() {
        return 36;
    }
}
