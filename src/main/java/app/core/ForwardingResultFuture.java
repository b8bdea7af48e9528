/*
 * Makes the base future's set and setException public by passing each call straight to the
 * superclass, so callers outside it can complete the future.
 */
package app.core;

public final class ForwardingResultFuture extends SettableFutureBase {
    @Override
    public final boolean set(Object object) {
        return super.set(object);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
