/*
 * Turns each applied value into an asynchronous step: apply chains a JsBridgeCall built from this
 * task and that value onto the stored future, and runs the chaining on the inline executor. The
 * event name is fixed when the task is built.
 */
package app.core;

public final class ActiveViewUpdateTask implements ThrowingFunction {
    public final CallbackFuture future;
    public final String eventName;

    @Override
    public final CallbackFuture apply(Object obj) throws Exception {
        return PendingFutures.transformAsync(this.future, new JsBridgeCall(this, obj), TaskExecutors.inlineExecutor);
    }

    public ActiveViewUpdateTask(CallbackFuture callbackFuture, JsonConverter JsonConverter, ResponseMapper mapper) {
        this.future = callbackFuture;
        this.eventName = "google.afma.activeView.handleUpdate";
    }
}
