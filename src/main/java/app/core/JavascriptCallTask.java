/*
 * Sends one call to a JSON receiver. A fresh random UUID keys a ResponseHandler2 in
 * CallbackRegistry, and a JSONObject carries that id plus the payload converted by
 * target.transformer. The object goes to the receiver under target.tag. If any step throws, the
 * exception is set on the callback and logged, and the engine task is released.
 */
package app.core;

import java.util.UUID;

import org.json.JSONObject;

public final class JavascriptCallTask
implements Consumer {
    public final ChainedTaskCallable target;
    public final EngineTask session;
    public final Object payload;
    public final SettableFutureWrapper callback;

    public JavascriptCallTask(ChainedTaskCallable target, EngineTask engineTask, Object object, SettableFutureWrapper callback) {
        this.target = target;
        this.session = engineTask;
        this.payload = object;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        JsonCallback2 receiver = (JsonCallback2)object;
        ChainedTaskCallable target = this.target;
        EngineTask engineTask = this.session;
        Object payload = this.payload;
        SettableFutureWrapper callback = this.callback;
        try {
            ApiLevelChecks sessionTracker = ServiceLocator.INSTANCE.sessionTracker;
            String id = UUID.randomUUID().toString();
            // Registration happens before sending, so a reply delivered during onJsonReceived can
            // already be matched by its id.
            CallbackRegistry.INSTANCE.register(id, new ResponseHandler2(target, engineTask, callback));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("", id);
            jSONObject.put("args", target.transformer.toJson(payload));
            receiver.onJsonReceived(target.tag, jSONObject);
        }
        catch (Exception exception) {
            try {
                callback.setException(exception);
                Logger5.error("Unable to invokeJavascript", exception);
            }
            finally {
                // In finally, so the task is released even if setting the exception or logging
                // throws.
                engineTask.release();
            }
        }
    }
}
