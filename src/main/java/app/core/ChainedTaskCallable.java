/*
 * Function step that, for each input, connects through source, runs a JavascriptCallTask on the
 * returned engine task and hands back a future. The task and its JavascriptEngineFallback share
 * one SettableFutureWrapper, so whichever path runs settles the caller's result. tag, transformer
 * and sink reach the task only through the reference to this object.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ChainedTaskCallable implements ThrowingFunction {
    public final ClientImpl source;
    public final String tag;
    public final JsonConverter transformer;
    public final JsonMapper sink;

    public ChainedTaskCallable(ClientImpl jsSocketDispatcher, String str, JsonConverter jsonConverter, JsonMapper jsonElement) {
        this.source = jsSocketDispatcher;
        this.tag = str;
        this.transformer = jsonConverter;
        this.sink = jsonElement;
    }

    @Override
    public final CallbackFuture apply(Object obj) throws Exception {
        return run(obj);
    }

    public final CallbackFuture run(Object obj) {
        SettableFutureWrapper settableFuture = new SettableFutureWrapper();

        // A fresh engine task is requested with a null argument on every call to run.
        EngineTask javascriptEngine = this.source.connect((String) null);
        javascriptEngine.execute(new JavascriptCallTask(this, javascriptEngine, obj, settableFuture), new JavascriptEngineFallback(settableFuture, javascriptEngine));
        // Returned right after execute is called; this method does not wait for the task to
        // finish.
        return settableFuture;
    }
}
