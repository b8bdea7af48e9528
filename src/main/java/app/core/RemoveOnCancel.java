/*
 * Both onCancel and the function-style invoke call remove on the held entry and ignore their
 * argument, so either callback path detaches the entry; invoke then returns Unit.
 */
package app.core;

/**
 * Removes the given node on cancellation.
 */
public final class RemoveOnCancel extends AbstractPlaybackBase {
    public final ListEntry handle;

    public RemoveOnCancel(final ListEntry handle) {
        this.handle = handle;
    }

    @Override
    public final void onCancel(final Throwable it) {
        this.handle.remove();
    }

    @Override
    public final Object invoke(final Object o) {
        handle.remove();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "RemoveOnCancel[" + this.handle + ']';
    }
}
