package app.core;

public final class RemoveCallbackTask implements Stoppable {
    public final HandlerRef handlerRef;
    public final Runnable runnable;

    public RemoveCallbackTask(HandlerRef handlerRef, Runnable runnable) {
        this.handlerRef = handlerRef;
        this.runnable = runnable;
    }

    @Override
    public final void stop() {
        this.handlerRef.handler.removeCallbacks(this.runnable);
    }
}
