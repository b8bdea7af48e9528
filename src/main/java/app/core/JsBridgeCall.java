/*
 * Sends a request to a JavaScript side through a message sink and returns a future for the answer.
 * A fresh random id matches the answer to the request.
 */
package app.core;

import java.util.UUID;

import org.json.JSONObject;

public final class JsBridgeCall implements ThrowingFunction {
    public final Object args;
    public final ActiveViewUpdateTask bridge;

    public JsBridgeCall(ActiveViewUpdateTask activeViewUpdateTask, Object obj) {
        this.bridge = activeViewUpdateTask;
        this.args = obj;
    }

    @Override // app.core.ThrowingFunction
    public final CallbackFuture apply(Object obj) {
        try {
            ActiveViewUpdateTask task = this.bridge;
            Object args = this.args;
            MessageSink sink = (MessageSink) obj;
            SettableFutureWrapper future = new SettableFutureWrapper();
            ServiceUtils utils = ServiceRegistry.instance.utils;
            String callbackId = UUID.randomUUID().toString();
            // the future completes when the JS side answers under this id
            JsCallbacks.registry.register(callbackId, new JsResponseHandler(task, future));
            JSONObject message = new JSONObject();
            message.put("", callbackId);
            // The stored args must be a JSONObject, or this cast throws.
            message.put("args", (JSONObject) args);
            sink.sendMessage(task.eventName, message);
            return future;
        } catch (Throwable thrown) {
            // Any throwable, including checked JSON errors, is rethrown as it is without wrapping,
            // because the generic cast is unchecked.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
