/*
 * Stop handle whose stop removes every pending post of the given runnable from the dispatcher's
 * handler, cancelling any scheduled run.
 */
package app.core;

public final class RemoveCallbackTask implements Stoppable {
    public final HandlerDispatcher2 handlerRef;
    public final Runnable runnable;

    public RemoveCallbackTask(HandlerDispatcher2 handlerRef, Runnable runnable) {
        this.handlerRef = handlerRef;
        this.runnable = runnable;
    }

    @Override
    public final void stop() {
        this.handlerRef.handler.removeCallbacks(this.runnable);
    }
}
